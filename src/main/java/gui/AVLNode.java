package gui;

//A binary node that stores the heights of its two subtrees; an empty subtree counts 0

public class AVLNode<T> extends BNode<T> {

	int leftChildHt, rightChildHt;

	public AVLNode(T d, BNode<T> p, BNode<T> l, BNode<T> r) {
		super(d, p, l, r);
	}

	public static int max(int a, int b) {return a > b ? a : b;}

	/**
	 * Sets both heights from the children's own stored heights and returns the larger.
	 */
	public int fixHt() {
		leftChildHt = ht(getLeft());
		rightChildHt = ht(getRight());
		return max(leftChildHt, rightChildHt);
	}

	private static int ht(BNode<?> n) {
		if(n == null) return 0;
		AVLNode<?> a = (AVLNode<?>) n;
		return 1 + max(a.leftChildHt, a.rightChildHt);
	}
}
