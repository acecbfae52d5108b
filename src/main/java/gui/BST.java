/*
 * Binary search tree over comparable keys. findNode descends from the root and returns either the
 * node equal to x or the last node visited, whose empty child is where x would go. insert, remove
 * and find each compare that node's data with x to decide what to do.
 */
package gui;

public class BST<K extends Comparable<K>> extends BinaryTree<K> implements BSTMap<K> {

	public BNode<K> findNode(K x) {
		if (root() == null) {
			return null;
		}

		return recursiveFindNode((BNode<K>) root(), x);
	}

	protected BNode<K> recursiveFindNode(BNode<K> node, K target) {

		int comparison = target.compareTo(node.getData());

		if (comparison == 0) {
			return node;
		}

		if (comparison < 0 && node.getLeft() != null) {
			return recursiveFindNode(node.getLeft(), target);
		} else if (comparison > 0 && node.getRight() != null) {
			return recursiveFindNode(node.getRight(), target);
		}
		// The child on the needed side is empty, so this node is where the target would attach.
		return node;
	}

	@Override
	public void remove(K x) {
		BNode<K> n = findNode(x);
		if (n != null && n.getData().equals(x)) {
			removeNode(n);
		}
	}

	@Override
	public void insert(K x) throws Exception {
		BNode<K> n = findNode(x);
		if (n == null) {
			addRoot(x);
		} else if (n.getData().compareTo(x) > 0) {
			addLeft(n, x);
		} else if (n.getData().compareTo(x) < 0) {
			addRight(n, x);
		} else {
			// Equal keys are refused, so every key in the tree is distinct.
			throw new Exception("Illegal duplicate entry");
		}
	}

	@Override
	public boolean find(K x) {
		BNode<K> n = findNode(x);
		if (n != null && n.getData().equals(x))
			return true;
		return false;
	}

}
