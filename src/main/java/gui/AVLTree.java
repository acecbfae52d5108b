package gui;

public class AVLTree<T extends Comparable<T>> extends BST<T> {// a BST that stays balanced

	@Override
	protected BNode<T> newNode(T x, BNode<T> p) {
		return new AVLNode<T>(x, p, null, null);
	}

	@Override
	public void insert(T x) throws Exception {
		super.insert(x);// a duplicate throws here and changes nothing
		rebalance((AVLNode<T>) findNode(x).getParent());
	}

	@Override
	public void remove(T x) {
		BNode<T> n = findNode(x);
		if(n != null && n.getData().equals(x)) rebalance((AVLNode<T>) removeNode(n));
	}

	/**
	 * Walks up from n as AVLGui.rebalance0 does one step at a time, with the same rotations, so a
	 * stepped command leaves the same tree.
	 */
	private void rebalance(AVLNode<T> n) {
		while(n != null) {
			int oldMax = AVLNode.max(n.leftChildHt, n.rightChildHt);
			int newMax = n.fixHt();
			if(newMax > n.leftChildHt + 1 || newMax > n.rightChildHt + 1) {
				AVLNode<T> cl = (AVLNode<T>) n.getLeft();
				AVLNode<T> cr = (AVLNode<T>) n.getRight();
				if(n.leftChildHt > n.rightChildHt && cl.leftChildHt >= cl.rightChildHt)
					rebuildNode(n, cl, cl.getLeft(), n, cl.getLeft().getLeft(), cl.getLeft().getRight(), cl.getRight(), cr);
				else if(n.leftChildHt > n.rightChildHt)
					rebuildNode(n, cl.getRight(), cl, n, cl.getLeft(), cl.getRight().getLeft(), cl.getRight().getRight(), cr);
				else if(cr.rightChildHt >= cr.leftChildHt)
					rebuildNode(n, cr, n, cr.getRight(), cl, cr.getLeft(), cr.getRight().getLeft(), cr.getRight().getRight());
				else
					rebuildNode(n, cr.getLeft(), n, cr, cl, cr.getLeft().getLeft(), cr.getLeft().getRight(), cr.getRight());
			}
			n = oldMax != n.fixHt() ? (AVLNode<T>) n.getParent() : null;
		}
	}

	/**
	 * mid takes n's place, with a and b as its children and t1 to t4 (any may be null) as theirs,
	 * in that order. The heights of a and b are fixed; mid keeps the heights n held, so the walk
	 * up goes on past mid only when the rebuilt subtree's height differs from the old one.
	 */
	public void rebuildNode(AVLNode<T> n, BNode<T> mid, BNode<T> a, BNode<T> b, BNode<T> t1, BNode<T> t2,
			BNode<T> t3, BNode<T> t4) {
		int l = n.leftChildHt, r = n.rightChildHt;
		replace(n, mid);
		a.setLeft(t1);
		a.setRight(t2);
		b.setLeft(t3);
		b.setRight(t4);
		mid.setLeft(a);
		mid.setRight(b);
		((AVLNode<T>) a).fixHt();
		((AVLNode<T>) b).fixHt();
		((AVLNode<T>) mid).leftChildHt = l;
		((AVLNode<T>) mid).rightChildHt = r;
	}
}
