package gui;

import java.util.ArrayList;
import java.util.Iterator;

//A node with at most two children, left and right

public class BNode<T> extends Node<T> {

	protected BNode<T> left, right;

	public BNode(T d, BNode<T> p, BNode<T> l, BNode<T> r) {
		data = d; parent = p; left = l; right = r;
	}

	public BNode<T> getLeft() {return left;}
	public BNode<T> getRight() {return right;}

	// the new child, if any, also takes this node as its parent
	public void setLeft(BNode<T> n) {left = n; if(n != null) n.parent = this;}
	public void setRight(BNode<T> n) {right = n; if(n != null) n.parent = this;}

	// the children that are there, left first
	public Iterator<BNode<T>> children() {
		ArrayList<BNode<T>> c = new ArrayList<BNode<T>>();
		if(left != null) c.add(left);
		if(right != null) c.add(right);
		return c.iterator();
	}
}
