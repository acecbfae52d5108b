package gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GeneralGUITest {

	GeneralGUI g = new GeneralGUI("test");

	@AfterEach
	void close() {g.dispose();}

	void add(String s) {g.readIn.setText(s); g.add.doClick();}

	String print(javax.swing.JButton b) {b.doClick(); return g.printOut.getText();}

	@Test
	void buildMoveTraverseAndRemove() {
		add("A");
		g.goRoot.doClick();
		add("B");
		add("C");
		g.goDown.doClick();// B
		add("D");
		add(" ");// blank adds nothing
		assertEquals("A B D C ", print(g.preOrder));
		assertEquals("D B C A ", print(g.postOrder));
		assertEquals("A B C D ", print(g.levelOrder));
		assertEquals("2", print(g.treeHt));
		assertEquals("1", print(g.nodeHt));
		assertEquals("1", print(g.nodeDepth));
		assertEquals("true", print(g.isInternal));
		g.goRight.doClick();// C
		assertEquals("true", print(g.isLeaf));
		g.goUp.doClick();
		assertSame(g.gt.root(), g.cursor);

		g.goDown.doClick();
		String before = g.treePicture.getText();
		g.minus.doClick();// B and D go
		assertEquals("A C ", print(g.preOrder));
		g.history.doClick();
		assertEquals(before, g.formerPicture.getText());
		assertTrue(g.formerPicture.isVisible());

		g.goRoot.doClick();
		g.clear.doClick();// the cursor goes with the old tree
		assertEquals("-1", print(g.treeHt));
		add("E");
		assertEquals("E ", print(g.preOrder));
	}

	@Test
	void randomItemsAreLetters() {
		g.randomize.doClick();
		add("");
		g.goRoot.doClick();
		add("");
		g.levelOrder.doClick();
		assertTrue(g.printOut.getText().matches("[A-Z] [A-Z] "), g.printOut.getText());
	}

	// every node of a wide tree, once it is the cursor, is found again where it is printed
	@Test
	void clickFindsThePrintedNode() {
		g.cursor(0);// a click on the help text of an empty tree
		assertNull(g.cursor);
		add("root");
		g.goRoot.doClick();
		for(String s : "b1 b22 b3".split(" ")) add(s);
		g.goDown.doClick();
		for(String s : "c1 c2 c3 c4".split(" ")) add(s);
		g.goRight.doClick();
		add("d1");
		for(Node<String> n : g.gt.preOrder()) {
			GNode<String> node = (GNode<String>) n;
			String text = g.gt.treePrint(node);
			g.cursor = node;
			g.cursor(text.indexOf("* " + node.getData() + " *") + 2);
			assertSame(node, g.cursor, node.getData());
		}
		g.cursor(g.gt.treePrint(null).length() + 5);
		assertNull(g.cursor);
	}
}
