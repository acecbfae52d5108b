package gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GeneralGUITest {

	GeneralGUI g = new GeneralGUI("test");

	@AfterEach
	void close() {g.dispose();}

	void add(String s) {g.readIn.setText(s); g.add.doClick();}

	@Test
	void buildMoveTraverseAndRemove() {
		add("A");
		g.goRoot.doClick();
		add("B");
		add("C");
		g.goDown.doClick();// B
		add("D");
		add(" ");// blank adds nothing
		g.preOrder.doClick();
		assertEquals("A B D C ", g.printOut.getText());
		g.postOrder.doClick();
		assertEquals("D B C A ", g.printOut.getText());
		g.levelOrder.doClick();
		assertEquals("A B C D ", g.printOut.getText());
		g.treeHt.doClick();
		assertEquals("2", g.printOut.getText());
		g.nodeHt.doClick();
		assertEquals("1", g.printOut.getText());
		g.nodeDepth.doClick();
		assertEquals("1", g.printOut.getText());
		g.isInternal.doClick();
		assertEquals("true", g.printOut.getText());
		g.goRight.doClick();// C
		g.isLeaf.doClick();
		assertEquals("true", g.printOut.getText());
		g.goUp.doClick();
		assertSame(g.gt.root(), g.cursor);

		g.goDown.doClick();
		String before = g.treePicture.getText();
		g.minus.doClick();// B and D go
		g.preOrder.doClick();
		assertEquals("A C ", g.printOut.getText());
		g.history.doClick();
		assertEquals(before, g.formerPicture.getText());
		assertTrue(g.formerPicture.isVisible());

		g.clear.doClick();
		g.treeHt.doClick();
		assertEquals("-1", g.printOut.getText());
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
