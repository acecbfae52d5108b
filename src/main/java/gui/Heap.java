package gui;

import java.util.Iterator;

class Heap {
	private BinaryTree<String> t = new BinaryTree<String>();
	private BNode<String> last = null;

	/**
	 * Places items in level order as a complete tree. It returns the last node with children,
	 * where bottom-up heapify starts, or null when there is none.
	 */
	public BNode<String> heapify0(Iterator<String> x) {// put items from iterator into heap, no bubble down

		while(x.hasNext()) {
			String o = x.next();

			if(last == null) {// special case, empty heap
				try {
					t.addRoot(o);
				} catch(Exception e) {
				}
				last = (BNode<String>) t.root();
				continue;
			}

			BNode<String> p = (BNode<String>) t.parent(last);//parent of last
			// If last is a left child, its sibling slot is next. Otherwise the new item becomes
			// the left child of the position after last's parent.
			if(p != null && last == p.getLeft()) {
				try {
					t.addRight(p, o);
				} catch(Exception e) {
				}
				last = p.getRight();
			} else {
				p = next(p);
				try {
					t.addLeft(p, o);
				} catch(Exception e) {
				}
				last = p.getLeft();
			}
		}

		BNode<String> cursor = last;// find the last interior node
		while(cursor != null && t.height(cursor) == 0) cursor = prev(cursor);// go back to last node before bottom level
		return cursor;
	}

	public void heapify(Iterator<String> x) {
		BNode<String> cursor = heapify0(x);
		// Bubbles down every interior node from the last back to the root.
		while(cursor != null) {
			bubbleDown(cursor);
			cursor = prev(cursor);
		}
	}

	private void swapData(BNode<String> n, BNode<String> m) {
		String temp = n.getData();
		n.setData(m.getData());
		m.setData(temp);
	}

	/**
	 * Position after x in level order. null gives the root, and the root gives its left child.
	 * Precondition: the needed nodes exist.
	 */
	private BNode<String> next(BNode<String> x) {// go to next position in heap
		if(x == null) {
			return (BNode<String>) t.root();
		} else if(x == t.root()) {
			return ((BNode<String>) t.root()).getLeft();
		} else {
			BNode<String> y = (BNode<String>) t.parent(x);
			if(x == y.getLeft()) {
				return y.getRight();
			} else {
				return next(y).getLeft();
			}
		}
	}

	/**
	 * Position before x. The leftmost node of a level steps back to the rightmost node of the
	 * level above, which assumes that level is full.
	 */
	private BNode<String> prev(BNode<String> x) {// go to prev position in heap
		if(x == t.root()) {
			return null;
		} else {
			BNode<String> y = (BNode<String>) t.parent(x);
			if(x == y.getRight()) {
				return y.getLeft();
			} else if(y == t.root()) return (BNode<String>) t.root();
			else return prev(y).getRight();
		}
	}

	public Heap() {
	}

	public BNode<String> removeRoot0() {// remove smallest item in heap
		if(last == null) return null;// empty heap
		// The last item moves to the root, and its old node is then dropped from the tree.
		swapData((BNode<String>) t.root(), last);
		BNode<String> temp = last;
		last = prev(last);
		t.removeNode(temp);
		return (BNode<String>) t.root();
	}

	public String removeRoot() {
		if(last == null) return null;// empty heap
		String answer = t.root().getData();
		bubbleDown(removeRoot0());
		return answer;
	}

	public BNode<String> insert0(String x) {// insert an item into heap, no bubbling
		BNode<String> cursor = null;
		if(last == null) {// special case, empty heap
			try {
				t.addRoot(x);
			} catch(Exception e) {
			}
			last = (BNode<String>) t.root();
			return cursor;
		}

		BNode<String> p = (BNode<String>) t.parent(last);//parent of last
		if(p != null && last == p.getLeft()) {
			try {
				t.addRight(p, x);
			} catch(Exception e) {
			}
			cursor = p.getRight();
			last = cursor;
		} else {
			p = next(p);
			try {
				t.addLeft(p, x);
			} catch(Exception e) {
			}
			cursor = p.getLeft();
			last = cursor;
		}
		return cursor;
	}

	public void insert(String x) {// insert into heap, bubbling
		BNode<String> cursor = insert0(x);
		if(cursor != null) bubbleUp(cursor);
	}

	public BNode<String> bubbleUp0(BNode<String> n) {// bubble up 1 level or stop

		if(n == t.root()) {
			return null;
		} else {
			String dn = n.getData();
			String dp = t.parent(n).getData();
			if(dn.compareTo(dp) < 0) {
				swapData(n, (BNode<String>) t.parent(n));
				return (BNode<String>) t.parent(n);
			} else return null;
		}
	}

	private void bubbleUp(BNode<String> n) {// bubble up to correct level in heap
		BNode<String> x = bubbleUp0(n);
		if(x != null) bubbleUp(x);
	}

	public BNode<String> bubbleDown0(BNode<String> n) {// bubble down 1 level or stop
		if(n == null) return null;// have reached beyond bottom
		BNode<String> l = n.getLeft();
		if(l == null) return null;// n is at bottom

		String dn = n.getData();
		String dl = l.getData();
		BNode<String> r = n.getRight();
		// With only a left child, using dl for dr makes both tests compare against it.
		String dr = dl;// if we only have left child
		if(r != null) {
			dr = r.getData();
		}
		// Min-heap: stops only if n is strictly smaller than both children. On ties, the swap goes
		// to the left child.
		if(dn.compareTo(dl) < 0 && dn.compareTo(dr) < 0) return null;// heap ok in subtree

		if(dr.compareTo(dl) < 0) {
			swapData(n, r);
			return r;
		} else {
			swapData(n, l);
			return l;
		}
	}

	private void bubbleDown(BNode<String> n) {// bubble down to correct level in heap
		BNode<String> x = bubbleDown0(n);
		if(x != null) bubbleDown(x);
	}

	public BNode<String> bubbleDown1(BNode<String> n) {// bubble down transitive closure, return previous position
		bubbleDown(n);
		return prev(n);
	}

	// text offset at which node x appears in the printed tree
	public int treePrintFind(BNode<String> cursor, BNode<String> x) {
		String answer = "  ";
		Iterator<Node<String>> lev = t.levelOrder().iterator();
		Iterator<BNode<String>> flat = t.flatOrder().iterator();

		lev.next();
		while(lev.hasNext()) {
			Node<String> o1 = lev.next();// get next row

			if(o1 == null) {
				answer += "\n  ";
				flat = t.flatOrder().iterator();
				continue;
			}
			while(true) {// capture this rows nodes in order
				boolean atCursor = false;
				BNode<String> n = flat.next();

				if(n == cursor) atCursor = true;
				String s = n.getData();

				if(atCursor) s = "* " + s + " *";
				if(n == o1) {
					// Returns the offset just before x is appended. If x is not found, the full
					// length is returned.
					if(n == x) return answer.length();
					answer = answer + s + " ";
					break;
				} else {
					// Nodes earlier in flat order become blanks of their printed width, so each
					// node keeps its column.
					for(int i = 0; i <= s.length(); i++) answer += ' ';
				}
			}
		}

		return answer.length();
	}

	public String treePrint(BNode<String> x) {
		return t.treePrint(x);
	}

	public String treePrint() {// doesn't show a cursor
		return t.treePrint(null);
	}
}
