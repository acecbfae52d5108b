package gui;

import java.util.ArrayList;
import java.util.Iterator;

public class Tree<T> {// rooted tree; the kind of node decides how many children each node has

	protected Node<T> root;
	protected int size;

	public Node<T> root() {return root;}

	public Node<T> parent(Node<T> n) {return n.getParent();}

	/**
	 * Height of the whole tree; an empty tree gives -1.
	 */
	public int height() {return root == null ? -1 : height(root);}

	// a leaf is 0
	public int height(Node<T> n) {
		int h = 0;
		Iterator<? extends Node<T>> c = n.children();
		while(c.hasNext()) h = Math.max(h, 1 + height(c.next()));
		return h;
	}

	// the root is 0
	public int depth(Node<T> n) {
		int d = 0;
		for(Node<T> p = n.getParent(); p != null; p = p.getParent()) d++;
		return d;
	}

	public boolean isLeaf(Node<T> n) {return !n.children().hasNext();}
	public boolean isInternal(Node<T> n) {return n.children().hasNext();}

	public ArrayList<Node<T>> preOrder() {return walk(0);}
	public ArrayList<Node<T>> postOrder() {return walk(2);}

	/**
	 * Left to right across the page: each node comes after the first half of its children, so a
	 * parent is drawn above the middle of its children. Every node gets a column of its own.
	 */
	public ArrayList<? extends Node<T>> flatOrder() {return walk(1);}

	// how is 0 for pre order, 1 for flat order, 2 for post order
	private ArrayList<Node<T>> walk(int how) {
		ArrayList<Node<T>> answer = new ArrayList<Node<T>>();
		if(root != null) walk(root, how, answer);
		return answer;
	}

	private void walk(Node<T> n, int how, ArrayList<Node<T>> answer) {
		ArrayList<Node<T>> kids = new ArrayList<Node<T>>();
		n.children().forEachRemaining(kids::add);
		int at = how * kids.size() / 2;// n goes before child number at
		for(int i = 0; i <= kids.size(); i++) {
			if(i == at) answer.add(n);
			if(i < kids.size()) walk(kids.get(i), how, answer);
		}
	}

	/**
	 * Row by row from the root, with a null before each row: the list starts with null, and an
	 * empty tree gives just that null.
	 */
	public ArrayList<Node<T>> levelOrder() {
		ArrayList<Node<T>> answer = new ArrayList<Node<T>>();
		ArrayList<Node<T>> row = new ArrayList<Node<T>>();
		if(root != null) row.add(root);
		do {
			answer.add(null);
			answer.addAll(row);
			ArrayList<Node<T>> next = new ArrayList<Node<T>>();
			for(Node<T> n : row) n.children().forEachRemaining(next::add);
			row = next;
		} while(!row.isEmpty());
		return answer;
	}

	/**
	 * One line a row, each starting with two spaces. Along a row every node in flat order up to
	 * the row's last node takes its printed width plus one space: its text if it is in the row,
	 * blanks if not. The cursor prints as * data *. GeneralGUI.cursor, BinaryGUI.cursor and the
	 * treePrintFind methods read this layout back.
	 */
	public String treePrint(Node<T> cursor) {
		StringBuilder answer = new StringBuilder("  ");
		ArrayList<? extends Node<T>> flat = flatOrder();
		Iterator<? extends Node<T>> across = flat.iterator();
		Iterator<Node<T>> lev = levelOrder().iterator();
		lev.next();
		while(lev.hasNext()) {
			Node<T> o = lev.next();
			if(o == null) {// next row
				answer.append("\n  ");
				across = flat.iterator();
				continue;
			}
			Node<T> n;
			do {
				n = across.next();
				String s = "" + n.getData();
				if(n == cursor) s = "* " + s + " *";
				answer.append(n == o ? s : " ".repeat(s.length())).append(' ');
			} while(n != o);
		}
		return answer.toString();
	}
}
