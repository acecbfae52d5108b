/*
 * Drives AVLGui windows through their text field and buttons and checks the traversals printed in
 * orders. One window runs each command at once, and the other runs the same random commands in
 * steps. Both must print the same pre-order, while assertBalanced checks the stored heights in the
 * plain window's tree.
 */
package gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import javax.swing.JButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AVLGuiTest {

	AVLGui g = new AVLGui("test"), stepped = new AVLGui("stepped");

	@AfterEach
	void close() {g.dispose(); stepped.dispose();}

	static String print(AVLGui a, JButton b) {b.doClick(0); return a.orders.getText();}

	static void press(AVLGui a, String s, JButton b) {a.readIn.setText(s); b.doClick(0);}

	// every node's stored heights are right and its two subtrees differ by one at most
	static void assertBalanced(AVLTree<String> t) {
		for(Node<String> o : t.preOrder()) {
			AVLNode<String> n = (AVLNode<String>) o;
			// Tree.height counts a leaf as 0, so adding one matches AVLNode, where a leaf child
			// gives 1 and an empty side gives 0.
			int l = n.getLeft() == null ? 0 : t.height(n.getLeft()) + 1;
			int r = n.getRight() == null ? 0 : t.height(n.getRight()) + 1;
			assertEquals(l, n.leftChildHt, n.getData());
			assertEquals(r, n.rightChildHt, n.getData());
			assertTrue(Math.abs(l - r) <= 1, n.getData());
		}
	}

	// the texts marked in the picture; the caret's empty selection gives ""
	static String highlighted(javax.swing.JTextArea picture) {
		String marked = "";
		for(javax.swing.text.Highlighter.Highlight h : picture.getHighlighter().getHighlights())
			marked += picture.getText().substring(h.getStartOffset(), h.getEndOffset());
		return marked;
	}

	@Test
	void addRemoveAndTraverse() {
		for(String s : "a b c d e f g d".split(" ")) press(g, s, g.add);// the second d is ignored
		press(g, " ", g.add);
		assertEquals("d b a c f e g ", print(g, g.pre));
		assertEquals("a c b e g f d ", print(g, g.post));
		press(g, "d", g.subtract);// two children
		press(g, "c", g.subtract);
		press(g, "a", g.subtract);
		press(g, "b", g.subtract);// e's left side empties, its right side is two high
		assertEquals("e f g ", print(g, g.in));
		assertEquals("f e g ", print(g, g.pre));
		assertBalanced(g.tree);
		g.help.doClick();
		assertTrue(g.picture.getText().contains("AVL Tree"));
		g.clear.doClick();
		assertEquals("", print(g, g.in));
	}

	@Test
	void steppingGivesThePlainTree() {
		stepped.history.doClick();
		// A fixed seed replays the same 120 commands each run: letters a to t, about one in three
		// a removal.
		Random r = new Random(7);
		for(int i = 0; i < 120; i++) {
			String x = "" + (char) ('a' + r.nextInt(20));
			JButton b = r.nextInt(3) == 0 ? g.subtract : g.add;
			press(g, x, b);
			stepped.step.doClick(0);
			press(stepped, x, b == g.add ? stepped.add : stepped.subtract);
			// At most 20 presses, so a command that never finishes fails the check on stepPhase
			// below instead of looping.
			for(int n = 0; stepped.stepPhase != 0 && n < 20; n++) {
				stepped.step.doClick(0);
				if(stepped.stepPhase == 3) assertTrue(stepped.old.isVisible());
				// The highlighted text must be exactly the cursor's data.
				if(stepped.cursor != null) assertEquals(stepped.cursor.getData(), highlighted(stepped.picture));
			}
			assertEquals(0, stepped.stepPhase);
			assertBalanced(g.tree);
			assertEquals(print(g, g.pre), print(stepped, stepped.pre));
		}
	}
}
