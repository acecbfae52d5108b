package gui;

import java.util.ArrayList;

public class BinaryTree<T> extends Tree<T> {// each node has at most a left and a right child

	// the kind of node this tree is made of
	protected BNode<T> newNode(T x, BNode<T> p) {
		return new BNode<T>(x, p, null, null);
	}

	/**
	 * Each add throws rather than replace a root or child that is there.
	 */
	public void addRoot(T x) throws Exception {
		if(root != null) throw new Exception("The tree has a root");
		root = newNode(x, null);
		size++;
	}

	public void addLeft(BNode<T> n, T x) throws Exception {
		if(n.getLeft() != null) throw new Exception("The node has a left child");
		n.setLeft(newNode(x, n));
		size++;
	}

	public void addRight(BNode<T> n, T x) throws Exception {
		if(n.getRight() != null) throw new Exception("The node has a right child");
		n.setRight(newNode(x, n));
		size++;
	}

	public ArrayList<BNode<T>> inOrder() {
		ArrayList<BNode<T>> answer = new ArrayList<BNode<T>>();
		inOrder((BNode<T>) root, answer);
		return answer;
	}

	private void inOrder(BNode<T> n, ArrayList<BNode<T>> answer) {
		if(n == null) return;
		inOrder(n.getLeft(), answer);
		answer.add(n);
		inOrder(n.getRight(), answer);
	}

	// a binary tree is drawn in order, so every left child stands left of its parent
	@Override
	public ArrayList<BNode<T>> flatOrder() {
		return inOrder();
	}

	/**
	 * Takes one node out and keeps the others in their in-order order. A node with two children
	 * takes the data of the next node in order, and that node leaves the tree instead. Returns
	 * the parent of the node that left the tree, or null if it was the root.
	 */
	public BNode<T> removeNode(BNode<T> n) {
		if(n.getLeft() != null && n.getRight() != null) {
			BNode<T> next = n.getRight();
			while(next.getLeft() != null) next = next.getLeft();
			n.setData(next.getData());
			n = next;
		}
		BNode<T> p = (BNode<T>) n.getParent();
		replace(n, n.getLeft() != null ? n.getLeft() : n.getRight());
		size--;
		return p;
	}

	// puts c, which may be null, where n is: in n's parent or as the root
	protected void replace(BNode<T> n, BNode<T> c) {
		BNode<T> p = (BNode<T>) n.getParent();
		if(p == null) {
			root = c;
			if(c != null) c.parent = null;
		} else if(p.getLeft() == n) p.setLeft(c);
		else p.setRight(c);
	}
}
