package gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BinaryGUITest {

	BinaryGUI g = new BinaryGUI("test");

	@AfterEach
	void close() {g.dispose();}

	void add(String s, javax.swing.JButton b) {g.readIn.setText(s); b.doClick();}

	String print(javax.swing.JButton b) {b.doClick(); return g.printOut.getText();}

	@Test
	void buildMoveTraverseAndRemove() {
		add("M", g.addRoot);
		g.goRoot.doClick();
		add("F", g.addLeft);
		add("T", g.addRight);
		add("X", g.addLeft);// never replaces F
		g.goLeft.doClick();
		add("B", g.addLeft);
		add("H", g.addRight);
		g.goRight.doClick();// H
		assertEquals("2", print(g.depth));
		assertEquals("M F B H T ", print(g.preOrder));
		assertEquals("B H F T M ", print(g.postOrder));
		assertEquals("M F T B H ", print(g.levelOrder));
		assertEquals("B F H M T ", print(g.inOrder));
		assertEquals("2", print(g.ht));

		String before = g.treePicture.getText();
		g.goUp.doClick();
		g.minus.doClick();// F has two children; both stay
		assertNull(g.cursor);
		assertEquals("B H M T ", print(g.inOrder));
		assertEquals("M H B T ", print(g.preOrder));
		g.history.doClick();
		assertNotEquals(before, g.formerPicture.getText());
		assertTrue(g.formerPicture.getText().contains("* F *"));

		g.goRoot.doClick();
		g.goLeft.doClick();
		g.minus.doClick();// H has one child
		assertEquals("M B T ", print(g.preOrder));

		g.goRoot.doClick();
		g.clear.doClick();// the cursor goes with the old tree
		add("R", g.addRoot);
		assertEquals("R ", print(g.preOrder));
		g.goRoot.doClick();
		g.minus.doClick();// the only node
		assertEquals("-1", print(g.ht));
		add("S", g.addRoot);
		assertEquals("S ", print(g.preOrder));
	}

	// every node, once it is the cursor, is found again where it is printed
	@Test
	void clickFindsThePrintedNode() {
		g.cursor(3);// a click on the help text of an empty tree
		assertNull(g.cursor);
		add("m", g.addRoot);
		g.goRoot.doClick();
		add("ff", g.addLeft);
		add("t", g.addRight);
		g.goLeft.doClick();
		add("hhh", g.addRight);
		g.goRight.doClick();
		add("g", g.addLeft);
		for(BNode<String> n : g.gt.inOrder()) {
			g.cursor = n;
			g.cursor(g.gt.treePrint(n).indexOf("* " + n.getData() + " *"));
			assertSame(n, g.cursor, n.getData());
		}
	}
}
