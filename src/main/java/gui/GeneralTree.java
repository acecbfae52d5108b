package gui;

class GeneralTree<T> extends Tree<T> {// allows multiple children for each node but not disconnected elements

	public GeneralTree() {
		super();
	}

	/**
	 * Throws unless the tree is empty.
	 */
	public void add(T x) {// tree must be empty to use this method
		if(root != null) throw new RuntimeException();
		root = new GNode<T>(x, null);
		size++;
	}

	// add to end of childlist
	public void add(GNode<T> cursor, T e) {//  add node to end
		cursor.add(new GNode<T>(e, cursor));
		size++;
	}

	// add to specified position in childlist
	public void add(GNode<T> p, int i, T x) {//add child
		// i may be 0 through numberChildren inclusive, where numberChildren appends at the end.
		if(p.numberChildren() < i || i < 0) throw new RuntimeException();//signal invalid index
		p.add(i, new GNode<T>(x, p));
		size++;
	}

	// remove n and all descendants, returns parent
	public GNode<T> remove(GNode<T> n) {
		GNode<T> p = (GNode<T>) parent(n);
		// Size drops by the whole subtree. A null parent means n is the root, so the tree empties.
		size -= n.size();
		if(p == null) root = null;//deleting root
		else p.remove(n);
		return p;
	}
}
