package gui;

import java.util.ArrayList;
import java.util.Iterator;

//This Node keeps a list of children
//Can have as many children as it wants
//but has only one parent

public class GNode<T> extends Node<T>{
	
	private ArrayList<GNode<T>> children;
	
	//Constructor
	public GNode(T d, GNode<T> p){
		// The new node isn't added to p's children; callers must add it.
		parent=p; data=d; children=new ArrayList<GNode<T>>(); 
	}
	
	public void add(GNode<T> n){children.add(n);}
	public void add(int i, GNode<T> n){children.add(i, n);}
	public GNode<T> get(int i){return children.get(i);}
	
	public Iterator<GNode<T>> children(){return children.iterator();}

	public int numberChildren(){return children.size();}
	
	/**
	 * Counts this node and all its descendants; a leaf gives 1.
	 */
	public int size(){int count=1; Iterator<? extends GNode<T>>x=children(); 
		while(x.hasNext())count+=x.next().size(); return count;}
	public void remove(GNode<T> x){children.remove(x);}
}
