/*
 * Runs a Swing window where the user builds a tree of strings, moves a marked cursor node, and
 * reads traversals, heights, depths and leaf or internal tests about it. Ear receives every button
 * and radio-button event and Cat receives mouse presses on the picture. Both change the shared
 * fields gt (the tree), cursor (the selected node) and hiss (a text snapshot from before the last
 * add or remove). After almost every event rePicture redraws the tree text with the cursor marked.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

// make a GUI app for general trees

// to move cursor, click on an item or use >root etc

public class GeneralGUI extends JFrame {

	public static void main(String[] args) {
		try {
			// If this look and feel cannot be set, the exception is swallowed and the default look
			// stays.
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e) {
		}
		// Runs before the frame is built, because the constructor reads Constants.width, height
		// and textSize.
		Constants.sizeDefaults();
		Util.setUIFont(Constants.textSizeUI);
		new GeneralGUI("General Tree Demo");
	}

	GeneralTree<String> gt = new GeneralTree<String>();
	/**
	 * A null cursor means no node is selected; + then adds only when the tree is empty.
	 */
	GNode<String> cursor = null;
	Container frameContent;
	JTextArea treePicture;
	JTextArea formerPicture;
	JPanel bottomPanel;
	JPanel adjustTreePanel;
	JPanel adjustCursorPanel;
	JPanel topPanel;
	JButton add, minus, goRoot, goUp, goRight, goDown, clear, magnify, shrink;
	JButton preOrder, postOrder, levelOrder, treeHt, nodeHt, nodeDepth, isInternal, isLeaf, history;
	JTextField readIn, printOut;
	/**
	 * Filled just before each add or remove, so the history view shows the tree as it was one
	 * change back.
	 */
	String hiss = "";
	JRadioButton randomize;
	boolean showHistory;
	boolean randomData = false;
	/**
	 * Field initializers run before the constructor body, so ear already exists when makeButton
	 * attaches it.
	 */
	Ear ear = new Ear();
	Cat cat = new Cat();

	public GeneralGUI(String title) {
		super(title);

		setSize(Constants.width, Constants.height);
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		frameContent = getContentPane();
		frameContent.setLayout(new BorderLayout());

		treePicture = new JTextArea(); // goes in the center
		// The help text stays in the picture until the first rePicture replaces it with the tree.
		setHelp();
		Util.setFontSize(treePicture, Constants.textSize);
		JScrollPane pain = new JScrollPane(treePicture);
		frameContent.add(pain, BorderLayout.CENTER);
		treePicture.addMouseListener(cat);
		// the bottomPanel holds two subpanels
		bottomPanel = new JPanel();
		bottomPanel.setLayout(new GridLayout(2, 1));
		frameContent.add(bottomPanel, BorderLayout.SOUTH);

		adjustTreePanel = new JPanel();// used to add/delete tree values
		bottomPanel.add(adjustTreePanel);

		adjustCursorPanel = new JPanel(); // used to adjust Cursor location
		bottomPanel.add(adjustCursorPanel);// manipulating cursor

		adjustTreePanel.add(new JLabel("Adjust tree: "));
		add = makeButton("+", adjustTreePanel);
		minus = makeButton("-", adjustTreePanel);

		adjustTreePanel.add(new JLabel("Enter data: "));
		// The field starts as blanks; entries are trimmed, so the blanks never become data.
		readIn = new JTextField("                                       ");
		adjustTreePanel.add(readIn);

		randomize = new JRadioButton("Generate random items");
		adjustTreePanel.add(randomize);
		randomize.addActionListener(ear);

		history = makeButton("history", adjustCursorPanel);
		clear = makeButton("clear", adjustCursorPanel);
		magnify = makeButton("magnify", adjustCursorPanel);
		shrink = makeButton("shrink", adjustCursorPanel);

		adjustCursorPanel.add(new JLabel("To move cursor, click, or: "));
		goRoot = makeButton(">root", adjustCursorPanel);
		goUp = makeButton(">parent", adjustCursorPanel);
		goRight = makeButton(">sibling", adjustCursorPanel);
		goDown = makeButton(">child", adjustCursorPanel);

		// top is a grid of text boxes and buttons
		topPanel = new JPanel();
		topPanel.setLayout(new GridLayout(2, 1));
		frameContent.add(topPanel, BorderLayout.NORTH);

		JPanel topButtons = new JPanel();
		topPanel.add(topButtons);
		JPanel topText = new JPanel();
		topPanel.add(topText);

		preOrder = makeButton("pre", topButtons);
		postOrder = makeButton("post", topButtons);
		levelOrder = makeButton("level", topButtons);
		treeHt = makeButton("tree ht", topButtons);
		nodeHt = makeButton("node ht", topButtons);
		nodeDepth = makeButton("node depth", topButtons);
		isInternal = makeButton("internal node?", topButtons);
		isLeaf = makeButton("leaf node?", topButtons);

		printOut = new JTextField(Constants.defaultTextBox);
		topText.add(printOut);

		formerPicture = new JTextArea();
		formerPicture.setFont(new Font("Monospaced", Font.PLAIN, Constants.textSize));
		frameContent.add(formerPicture, BorderLayout.EAST);
		formerPicture.setVisible(false);
		showHistory = false;

		setVisible(true);
	}

	class Cat extends MouseAdapter {
		public void mousePressed(MouseEvent e) {
			// The int from Util.mouseCharacter is treated by cursor(int) as a text offset into the
			// picture.
			cursor(Util.mouseCharacter(treePicture));
			rePicture();
		}
	}

	class Ear implements ActionListener {
		/**
		 * Each source test runs in turn and rePicture runs at the end, except when + finds an
		 * empty entry and returns early.
		 */
		public void actionPerformed(ActionEvent event) {

			Object source = event.getSource();
			if(source == magnify) {
				Constants.magnify(1.2);
				Util.setFontSize(treePicture, Constants.textSize);
			}
			if(source == shrink) {
				// Shrinking divides by the same 1.2 factor, so one magnify then one shrink gives
				// the old size again, up to rounding.
				Constants.magnify(1.0 / 1.2);
				Util.setFontSize(treePicture, Constants.textSize);
			}

			if(source == clear) {
				gt = new GeneralTree<String>();
				cursor = null;
			}
			if(source == history) {
				showHistory = !showHistory;
				formerPicture.setText(hiss);
				formerPicture.setVisible(showHistory);
			}
			if(source == randomize) {
				randomData = !randomData;
			}
			if(source == add) {
				String entry = "";
				if(!randomData) {
					entry = readIn.getText().trim();
					readIn.setText("                                   ");
				} else entry = "" + (char) ('A' + (int) (Math.random() * 26));

				if(entry.length() == 0) return;

				hiss = gt.treePrint(cursor);

				// With no cursor and a non-empty tree nothing is added, though hiss was already
				// overwritten above.
				if((cursor == null) && (gt.root() == null)) gt.add(entry);
				if(cursor != null) gt.add(cursor, entry);
			}
			if(source == goRoot || source == goUp || source == goRight || source == goDown) {
				try {//needed to overcome fact that root has no parent etc

					// Any exception in these moves sets cursor to null instead of stopping the
					// handler, for example a null cursor or no child to step down to.
					if(source == goRoot) cursor = (GNode<String>) gt.root();
					if(source == goUp) cursor = (GNode<String>) cursor.getParent();
					if(source == goDown) cursor = cursor.children().next();
					if(source == goRight) {
						// Scans the parent's children up to the cursor, then takes the one after
						// it as the sibling.
						GNode<String> p = (GNode<String>) cursor.getParent();
						Iterator<GNode<String>> sibs = p.children();
						while(sibs.hasNext()) {
							if(sibs.next() == cursor) break;
						}
						cursor = sibs.next();
					}
				} catch(Exception curse) {
					cursor = null;
				}
			}
			if(source == minus && cursor != null) {
				hiss = gt.treePrint(cursor);
				// The cursor node is removed with its subtree, so cursor is cleared rather than
				// left on a detached node.
				gt.remove(cursor);
				cursor = null;
			}
			if(source == treeHt) printOut.setText("" + gt.height());
			if(source == nodeDepth && cursor != null) printOut.setText("" + gt.depth(cursor));
			if(source == isLeaf && cursor != null) printOut.setText("" + gt.isLeaf(cursor));

			if(source == isInternal && cursor != null) printOut.setText("" + gt.isInternal(cursor));
			if(source == nodeHt && cursor != null) printOut.setText("" + gt.height(cursor));
			if(source == preOrder || source == postOrder || source == levelOrder) {//all the orders needed
				Iterator<Node<String>> v = null;
				if(source == preOrder) v = gt.preOrder().iterator();
				if(source == postOrder) v = gt.postOrder().iterator();
				if(source == levelOrder) v = gt.levelOrder().iterator();
				String ans = "";
				while(v.hasNext()) {
					Node<String> o = v.next();
					// The instanceof test is false only for null, so any null in a traversal is
					// left out of the printed list.
					if(o instanceof Node<?>) ans += o.getData() + " ";
				}
				printOut.setText(ans);
			}

			rePicture();//shows a current view of the tree
		}
	}

	public JButton makeButton(String title, JPanel pane) {
		JButton b = new JButton(title);
		pane.add(b);
		b.addActionListener(ear);
		return b;
	}

	public void rePicture() {//shows a current view of the tree
		treePicture.setText(gt.treePrint(cursor));
		// Focus goes back to the entry field so the next typed value lands there.
		readIn.requestFocus();
	}

	/**
	 * Maps a text offset to the node printed there by replaying the picture layout: a two-space
	 * indent, rows from levelOrder split by null markers, and each node taking its text plus one
	 * space. flatOrder is walked for each row up to the row's node, so that nodes from other rows
	 * also use up width. Example: with only root A and no cursor, offset 2 becomes 0, then A costs
	 * 2 and c becomes -2, so A is chosen.
	 */
	void cursor(int c) {
		Iterator<Node<String>> lev = gt.levelOrder().iterator();
		Iterator<? extends Node<String>> flat = gt.flatOrder().iterator();

		// The first level-order item is skipped, in the same way as in Heap.treePrintFind.
		lev.next();
		c -= 2;//indent
		while(lev.hasNext() && c >= 0) {
			Node<String> o1 = lev.next();
			if(o1 == null) {
				// A row break costs three characters, a newline plus the two-space indent, and the
				// flat walk starts again for the new row.
				c -= 3;
				flat = gt.flatOrder().iterator();
				continue;
			}
			while(true) {
				boolean atCursor = false;
				GNode<String> n = (GNode<String>) flat.next();
				if(n == cursor) atCursor = true;
				String s = n.getData();
				// The cursor node is printed wider by four characters, so its width must count
				// here as well.
				if(atCursor) s = "* " + s + " *";

				c -= s.length() + 1;
				if(n == o1) break;//passed so far
			}

			// The offset fell inside this node's width or the gap before it, so the click selects
			// it.
			if(c < 0) {
				cursor = ((GNode<String>) o1);
				return;
			}
		}
		// An offset past the last node, or a negative one, clears the cursor.
		cursor = null;
	}

	public void setHelp() {
		treePicture.setText("The button + adds data to the tree. Before data is added, a string \n"
				+ "should be typed in the   enter data field to serve as data for the new tree node.\n\n"
				+ "One node of the tree serves as a cursor.  It will be marked on the display by    *   *   \n"
				+ "Any added data appears below the cursor (or at the root). \n\n"
				+ "The cursor can be moved, either with >root, >parent, >down, >right.  It can also be \n"
				+ "set by clicking on a node in the view area.\n\n"
				+ "The - button removes the cursor node (and children) from the tree.\n\n"
				+ "The pre, post, and level buttons print various  tree traversals.\n\n"
				+ "The ht button prints tree height and the depth button prints cursor depth.\n\n"
				+ "The history button gives access to a view of the last state of the tree, before the \n"
				+ "most recent change.  The history view is turned on or off by pressing the button.  \n"
				+ "When it is turned on the last state is recalculated and displayed.");
	}

}
