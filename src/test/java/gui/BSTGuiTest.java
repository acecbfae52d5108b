package gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BSTGuiTest {

	BSTGui g = new BSTGui("test");

	@AfterEach
	void close() {g.dispose();}

	void press(String s, javax.swing.JButton b) {g.readIn.setText(s); b.doClick();}

	@Test
	void addRemoveAndTraverse() {
		for(String s : "m f t b h p x h".split(" ")) press(s, g.add);// the second h is ignored
		g.in.doClick();
		assertEquals("b f h m p t x ", g.orders.getText());
		press("m", g.subtract);// two children
		press("q", g.subtract);// not there
		g.in.doClick();
		assertEquals("b f h p t x ", g.orders.getText());
		g.pre.doClick();
		assertEquals("p f b h t x ", g.orders.getText());
		g.post.doClick();
		assertEquals("b h f x t p ", g.orders.getText());
		assertTrue(g.picture.getText().contains("p"));
		g.help.doClick();
		assertTrue(g.picture.getText().contains("Binary Search Tree"));
		g.clear.doClick();
		g.in.doClick();
		assertEquals("", g.orders.getText());
	}
}
