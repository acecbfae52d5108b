/*
 * Feeds items to a BSTGui through its text field and add and remove buttons, then reads each
 * traversal back from its orders text.
 */
package gui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BSTGuiTest {

	BSTGui g = new BSTGui("test");

	@AfterEach
	void close() {g.dispose();}

	void press(String s, javax.swing.JButton b) {g.readIn.setText(s); b.doClick();}

	String print(javax.swing.JButton b) {b.doClick(); return g.orders.getText();}

	@Test
	void addRemoveAndTraverse() {
		for(String s : "m f t b h p x h".split(" ")) press(s, g.add);// the second h is ignored
		assertEquals("b f h m p t x ", print(g.in));
		press("m", g.subtract);// two children
		press("q", g.subtract);// not there
		assertEquals("b f h p t x ", print(g.in));
		// Removing m, which had two children, put p, the next item in order, at the root.
		assertEquals("p f b h t x ", print(g.pre));
		assertEquals("b h f x t p ", print(g.post));
		assertTrue(g.picture.getText().contains("p"));
		g.help.doClick();
		assertTrue(g.picture.getText().contains("Binary Search Tree"));
		g.clear.doClick();
		assertEquals("", print(g.in));
	}
}
