/*
 * Swing window that edits an AVL tree of Strings through a text field and buttons, and redraws the
 * tree as text after each action. Every button shares one listener, Ear, which dispatches on the
 * event source and on stepPhase. In step mode, insert0 or remove0 change the tree without
 * rebalancing and leave cursor on a node. Each later press runs rebalance0 on cursor, which hands
 * back the parent while the height keeps changing. When cursor becomes null, stepping ends.
 * rePicture highlights cursor at the character offset that treePrintFind computes.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

public class AVLGui extends JFrame {

	AVLTree<String> tree;

	public static void main(String[] args) {
		try {
			// If the look and feel cannot be set, the exception is ignored and the current one
			// stays in effect.
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e) {
			// Do nothing
		}
		Constants.sizeDefaults();
		Util.setUIFont(Constants.textSizeUI);
		new AVLGui("AVL Tree Demo");
	}

	/** The cursor is used within the step mechanism to keep track of where we are in the tree at the end of each step. */
	AVLNode<String> cursor = null;

	/**
	 * Every button is wired to the single shared listener, so ear must exist before the first
	 * call.
	 */
	public JButton makeButton(String label, JPanel panel) {
		JButton button = new JButton(label);
		panel.add(button);
		button.addActionListener(ear);
		return button;
	}

	/**
	 * Controls default appearance. Displays the contents of the tree in JTextArea called picture located in the center.
	 *
	 * @param clearText true if text should be cleared
	 */
	public void rePicture(boolean clearText) {
		// Redraws from scratch, which also drops any earlier highlight, since setText replaces the
		// whole document.
		picture.setForeground(Color.black);
		picture.setText(tree.treePrint(null));
		if (clearText) {
			// Clearing writes spaces rather than an empty string, so the field is reset to a blank
			// of fixed length.
			readIn.setText("                              ");
		}
		// The highlight is drawn from the step choice onward, over the cursor node's text only. A
		// null cursor throws inside the try, and the picture is simply left without a highlight.
		if (stepPhase >= 2) {
			try {
				Highlighter.HighlightPainter yell = new DefaultHighlighter.DefaultHighlightPainter(Color.yellow);
				int st = treePrintFind(null, cursor);
				int sz = cursor.getData().length();
				picture.getHighlighter().addHighlight(st, st + sz, yell);
			} catch (Exception e) {
				// do nothing if a problem occurs.
			}
		}
		readIn.requestFocus();
	}

	public AVLGui(String title) {

		super(title);

		setSize(Constants.width, Constants.height);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

		// Created before any makeButton call, because each button registers this listener when it
		// is made.
		ear = new Ear();

		tree = new AVLTree<String>();

		content = getContentPane();
		content.setLayout(new BorderLayout());
		picture = new JTextArea();
		Util.setFontSize(picture, Constants.textSize);

		// Make the text area scroll when needed
		JScrollPane pain = new JScrollPane(picture);
		content.add(pain, BorderLayout.CENTER);

		// Make the top panel and the buttons that go on it.
		changePanel = new JPanel();
		content.add(changePanel, BorderLayout.NORTH);

		// Make a panel for the print text boxes and the orders text box and add
		// it below the main jtextarea (near the south).
		printPanel = new JPanel();
		content.add(printPanel, BorderLayout.SOUTH);
		printPanel.setLayout(new GridLayout(2, 1));
		printPanel1 = new JPanel();
		printPanel2 = new JPanel();
		printPanel.add(printPanel1);
		printPanel.add(printPanel2);

		readIn = new JTextField("            ");
		changePanel.add(readIn);
		add = this.makeButton("+", changePanel);
		subtract = this.makeButton("-", changePanel);
		changePanel.add(new JLabel("      "));

		step = this.makeButton("step", changePanel);
		step.setBackground(Color.white);
		history = this.makeButton("history", changePanel);
		history.setBackground(Color.white);
		changePanel.add(new JLabel("      "));

		help = this.makeButton("help", changePanel);

		pre = this.makeButton("pre", printPanel1);
		post = this.makeButton("post", printPanel1);
		in = this.makeButton("in", printPanel1);

		clear = this.makeButton("clear", printPanel1);

		magnify = this.makeButton("magnify", printPanel1);
		shrink = this.makeButton("shrink", printPanel1);

		orders = new JTextField(Constants.defaultTextBox);
		printPanel2.add(orders);

		old = new JTextArea();
		old.setFont(new Font("Monospaced", Font.PLAIN, 20));
		content.add(old, BorderLayout.EAST);
		showHistory = false;

		// The picture is still empty here, so the help text becomes the first thing shown.
		help();
		this.setVisible(true);
	}

	JPanel changePanel;
	Container content;
	JTextArea picture;
	JTextArea old;

	JButton step, history, add, subtract, quit, pre, post, in, help, clear, magnify, shrink;
	JScrollPane scroll;
	JTextField readIn;
	JTextField orders;
	String hiss = "";
	boolean showHistory;
	int stepPhase = 0;		// 0 step not active; 1 asking for add or remove; 2 add or remove chosen; 3 rebalancing step by step
	/**
	 * These record the choice made in phase 1; phase 3 only rebalances while one of them is true.
	 */
	boolean stepAdd = true;
	boolean stepRem = false;

	Ear ear;

	private JPanel printPanel;
	private JPanel printPanel1;
	private JPanel printPanel2;

	class Ear implements ActionListener {
		/**
		 * Runs once per button press: magnify, shrink and clear apply first, then the step state
		 * machine, then at most one action branch, and finally a redraw.
		 */
		public void actionPerformed(ActionEvent event) {
			Object source = event.getSource();
			if (source == magnify) {
				Constants.magnify(1.2);
				Util.setFontSize(picture, Constants.textSize);
			}
			if (source == shrink) {
				Constants.magnify(1.0 / 1.2);
				Util.setFontSize(picture, Constants.textSize);
			}
			if (source == clear) {
				tree = new AVLTree<String>();
				cursor = null;// ends any stepping on the old tree
			}

			// Returns before rePicture, because a redraw would replace the help text just
			// appended.
			if (source == help) {
				help();
				return;
			}

			// In phase 1 only + or - moves on to phase 2; any other button is undone by the
			// decrement and the phase stays at 1.
			if (stepPhase == 1) {
				stepPhase++;
				stepAdd = stepRem = false;
				if (source == add) {
					stepAdd = true;
				} else if (source == subtract) {
					stepRem = true;
				} else {
					stepPhase--;
				}
			}

			if (source == step && stepPhase == 0) {
				stepPhase++;
			}

			// In phase 3, every button except help advances one rebalancing step. This includes +
			// and -, since this branch is tested first. Clear sets cursor to null, so the next
			// check ends stepping.
			if (stepPhase == 3) {
				if (cursor == null) {
					stepPhase = 0;
					old.setVisible(false);
				} else if (stepAdd || stepRem) {
					// The history area shows the tree before and after this step, with cursor
					// passed to treePrint.
					old.setText(tree.treePrint(cursor) + "\n-------------------------------------\n");
					cursor = rebalance0(cursor);
					old.setText(old.getText() + tree.treePrint(cursor));
					old.setVisible(showHistory);
				}
			} else if (source == history && stepPhase == 0) {
				showHistory = !showHistory;
				if (showHistory) {
					history.setBackground(Color.pink);
				} else {
					history.setBackground(Color.white);
				}
			} else if (source == pre && stepPhase == 0) {
				orders.setText(prt(tree.preOrder()));
			} else if (source == post && stepPhase == 0) {
				orders.setText(prt(tree.postOrder()));
			} else if (source == in && stepPhase == 0) {
				orders.setText(prtB(tree.inOrder()));
			} else if (source == add || source == subtract) {
				String st = readIn.getText().trim();
				if (st.length() > 0) {
					hiss = tree.treePrint(null);
					if (stepPhase == 0 && source == add) {
						try {
							tree.insert(st);
						} catch (Exception e) {
							//do nothing
						}
					} else if (stepPhase == 0) {
						tree.remove(st);
					} else {
						old.setText(tree.treePrint(cursor) + "\n-------------------------------------\n");
						if (source == add) {
							cursor = insert0(st);
						} else {
							cursor = remove0(st);
						}
						old.setText(old.getText() + tree.treePrint(cursor));
						old.setVisible(showHistory);
						stepPhase++;
					}
				} else if (stepPhase == 2) {
					stepPhase--;
				}
			}

			if (stepPhase > 0) {
				step.setBackground(Color.pink);
			} else {
				step.setBackground(Color.white);
			}
			// A step press keeps the typed text; every other button clears it.
			rePicture(source != step);
		}
	}

	// The following fixes the given node, find which rotation to do if necessary, does it, and returns next node to be checked
	public AVLNode<String> rebalance0(AVLNode<String> n) {
		if (n == null)
			return null;

		// oldMax holds the child heights stored before fixHt recomputes them. Comparing it with
		// the result below decides whether the change can still affect ancestors.
		int oldMax = AVLNode.max(n.leftChildHt, n.rightChildHt);
		int newMax = n.fixHt();

		// Each of the four rotation cases is handled by its own call.
		if (newMax > n.leftChildHt + 1 || newMax > n.rightChildHt + 1) {

			AVLNode<String> cl = (AVLNode<String>) n.getLeft();
			AVLNode<String> cr = (AVLNode<String>) n.getRight();

			// Each rebuildNode call passes n, then the three nodes involved in key order, then
			// their four subtrees from left to right. For example, the left-left case passes cl,
			// cl.getLeft(), n as middle, low, high.
			if (n.leftChildHt > n.rightChildHt && cl.leftChildHt >= cl.rightChildHt) {
				tree.rebuildNode(n, cl, cl.getLeft(), n, cl.getLeft().getLeft(), cl.getLeft().getRight(), cl.getRight(), cr);

			} else if (n.leftChildHt > n.rightChildHt) {
				tree.rebuildNode(n, cl.getRight(), cl, n, cl.getLeft(), cl.getRight().getLeft(), cl.getRight().getRight(), cr);
			}

			else if (cr.rightChildHt >= cr.leftChildHt) {
				tree.rebuildNode(n, cr, n, cr.getRight(), cl, cr.getLeft(), cr.getRight().getLeft(), cr.getRight().getRight());
			} else {
				tree.rebuildNode(n, cr.getLeft(), n, cr, cl, cr.getLeft().getLeft(), cr.getLeft().getRight(), cr.getRight());
			}

		}

		newMax = n.fixHt();
		// If n's height changed, its parent is returned as the next node to check. Otherwise null
		// is returned, which ends stepping on the next press.
		if (oldMax != newMax) {
			return (AVLNode<String>) n.getParent();
		}
		return null;
	}

	/**
	 * findNode returns either x's own node or the node whose empty child x belongs under. The
	 * returned n becomes cursor, so rebalancing starts at the new node's parent. For an empty tree
	 * n is null, and stepping ends. A duplicate adds nothing but still returns its node.
	 */
	public AVLNode<String> insert0(String x) {
		AVLNode<String> n = (AVLNode<String>) tree.findNode(x);
		if (n == null) {
			try {
				tree.addRoot(x);
			} catch (Exception e) {
				// do nothing
			}
		} else if (n.getData().compareTo(x) > 0)
			addLeft0(n, x);
		else if (n.getData().compareTo(x) < 0)
			addRight0(n, x);

		return n;
	}

	/**
	 * Returns whatever removeNode gives back as the starting point for rebalancing, or null when x
	 * is absent.
	 */
	public AVLNode<String> remove0(String x) {
		BNode<String> n = tree.findNode(x); // Hoping to find the string to be removed, but not sure it is there
		if (n != null && n.getData().equals(x)) {
			return (AVLNode<String>) tree.removeNode(n);
		} // else do nothing
		return null;
	}

	/**
	 * Links the new leaf directly and bumps size by hand, skipping any rebalancing so that steps
	 * can show it. It throws if the left slot is taken.
	 */
	public void addLeft0(AVLNode<String> n, String x) {
		if (n.getLeft() != null) {
			throw new RuntimeException();
		}
		n.setLeft(new AVLNode<String>(x, n, null, null));
		tree.size = tree.size + 1;
	}

	public void addRight0(AVLNode<String> n, String x) {
		if (n.getRight() != null) {
			throw new RuntimeException();
		}
		n.setRight(new AVLNode<String>(x, n, null, null));
		tree.size = tree.size + 1;
	}

	//-----------------------------------------------------------------------------------------------

	public int treePrintFind(BNode<String> cursor, BNode<String> x) {
		// Rebuilds the tree picture's layout to find the character offset of x. Each level is one
		// line, and each node is placed after blanks covering every earlier node in flatOrder. For
		// example, with A, B, C in order and root B, the root line skips A with two blanks after
		// the leading two, so B's offset is 4.
		String answer = "  ";
		Iterator<Node<String>> lev = tree.levelOrder().iterator();
		Iterator<BNode<String>> flat = tree.flatOrder().iterator();
		boolean atCursor;
		// The first element of the level order is skipped before the walk begins.
		lev.next();
		while (lev.hasNext()) {
			Object o1 = lev.next();
			if (o1 == null) {
				answer = answer + "\n  ";
				// A null marks the end of a level, so a new line starts and the flat walk restarts
				// from the leftmost node.
				flat = tree.flatOrder().iterator();
			} else {
				while (true) {
					atCursor = false;
					BNode<String> n = flat.next();
					if (n == cursor) {
						atCursor = true;
					}
					String s = n.getData();
					if (atCursor) {
						s = "* " + s + " *";
					}
					if (n == o1) {
						if (n == x) {
							return answer.length();
						}
						answer = answer + s + " ";
						break;
					}
					// The blank run is one wider than the skipped text, matching the space written
					// after each printed node.
					for (int i = 0; i <= s.length(); i++) {
						answer = answer + ' ';
					}
				}
			}
		}
		// If x is never met, the offset is the end of the rebuilt text.
		return answer.length();
	}

	private void help() {
		String text = "The GUI adds and removes Strings from an AVL Tree\n\n"
				+ "The tree is displayed on the GUI and can also be printed in order, or with pre or post order.\n"
				+ "Any printout occupies the large text box at the bottom of the gui.\n"
				+ "The text box at the top is used to enter a String to add or remove\n"
				+ "After entering a String press either + or - to add or remove it.\n"
				+ "The buttons in, pre and post perform the three traversals.\n\n"
				+ "The buttons step and history are used to watch how the AVL Tree performs its work.\n"
				+ "Both turn red when they have been activated.  The step button must be reactivated for each command.\n"
				+ "The history button will stay active until it is pressed again.\n\n"
				+ "When step is active (red), any + or - operation will proceed in steps from the change in the tree, upwards.\n"
				+ "The gui will pause after each step until the user hits step to proceed.\n"
				+ "If the history button is also active, the last state of the tree will also be shown in the history window (at right).\n";
		picture.setText(picture.getText() + "\n\n\n" + text);
	}

	private String prt(ArrayList<Node<String>> v) {

		String answer = "";
		for (Node<String> o : v) {
			answer = answer + o.getData() + " ";
		}
		return answer;
	}

	private String prtB(ArrayList<BNode<String>> v) {
		String answer = "";
		for (Node<String> o : v) {
			answer = answer + o.getData() + " ";
		}
		return answer;
	}
}
