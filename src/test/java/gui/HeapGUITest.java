package gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class HeapGUITest {

	HeapGUI g = new HeapGUI();
	{g.init(); g.setVisible(true);}

	@AfterEach
	void close() {g.dispose();}

	void press(String s, javax.swing.JButton b) {g.readIn.setText(s); b.doClick();}

	// empties the heap; the items come out smallest first only if heap order held
	List<String> drain() {
		List<String> out = new ArrayList<String>();
		while(!g.bt.treePrint().isBlank()) out.add(g.bt.removeRoot());
		return out;
	}

	void assertSorted(List<String> items, int count) {
		assertEquals(count, items.size());
		assertEquals(items.stream().sorted().toList(), items);
	}

	// presses step until the stepped command has run through, which takes at most limit presses
	int stepThrough(int limit) {
		int presses = 0;
		while(g.stepPhase != 0 && presses++ < limit) g.step.doClick();
		assertEquals(0, g.stepPhase);
		return presses;
	}

	@Test
	void addRemoveAndMany() {
		g.remove.doClick();// nothing to remove yet
		assertTrue(g.picture.getText().isBlank());
		for(String s : "m d q b k a z c".split(" ")) press(s, g.add);
		g.remove.doClick();
		g.remove.doClick();// a and b go
		assertTrue(g.picture.getText().startsWith("  "));
		g.history.doClick();
		assertTrue(g.old.isVisible());
		assertTrue(g.old.getText().contains("b"));
		assertEquals(List.of("c", "d", "k", "m", "q", "z"), drain());
		press("abc", g.heapify);// not a number: nothing
		press("9", g.heapify);
		assertSorted(drain(), 9);
		press("k", g.add);
		g.clear.doClick();
		assertTrue(g.bt.treePrint().isBlank());
	}

	@Test
	void steppedCommandsKeepHeapOrder() {
		for(String s : "d e f g h i j".split(" ")) press(s, g.add);
		g.step.doClick();
		press("a", g.add);// goes to the bottom, then bubbles up three levels
		assertEquals(3, g.stepPhase);
		assertTrue(g.old.isVisible());
		assertTrue(g.old.getText().contains("-----"));
		g.step.doClick();
		assertEquals("aed", AVLGuiTest.highlighted(g.picture));// a, one level up, and the path to the root
		assertEquals(4, stepThrough(10));// up to the root, and the press that ends it
		g.step.doClick();
		g.remove.doClick();
		stepThrough(10);
		g.step.doClick();
		press("x", g.heapify);// a bad count waits for another command
		assertEquals(1, g.stepPhase);
		press("12", g.heapify);
		stepThrough(20);
		assertSorted(drain(), 19);
	}
}
