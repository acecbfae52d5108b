package gui;

import java.util.Iterator;

//A node keeps its data and its parent; each kind of node says what its children are

public abstract class Node<T> {

	protected Node<T> parent;
	protected T data;

	public T getData() {return data;}
	public void setData(T d) {data = d;}
	public Node<T> getParent() {return parent;}

	// the children in left to right order; Tree's traversals follow it
	public abstract Iterator<? extends Node<T>> children();
}
