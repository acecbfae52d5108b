/*
 * Runs a Swing window that draws a heap as text and lets the user insert a typed item, remove the
 * root, or add a batch of random letters, either all at once or one bubble step per button press.
 * One listener takes every button press, updates the heap and the step state, then calls
 * rePicture, which redraws the tree and highlights the path of any step in progress. While
 * stepping, cursor holds the node the operation has reached, and the side area shows the tree
 * before and after each step. Otherwise the side area shows the tree as it stood before the last
 * change.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

public class HeapGUI extends JFrame {

    /**
     * The look and feel and the UI fonts are set before the frame is built, since Swing components
     * take their fonts from the UIManager defaults when they are created. If the look-and-feel
     * change fails, the exception is ignored and the default one stays.
     */
    public static void main(String[] args) {
        try {
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e) {
        }

        Constants.sizeDefaults();

        Util.setUIFont(Constants.textSizeUI);

        HeapGUI f = new HeapGUI();
        f.init();
        f.setSize(Constants.width, Constants.height);
        f.setDefaultCloseOperation(EXIT_ON_CLOSE);
        f.setVisible(true);
    }
    /**
     * The heap on display; clear replaces it with a new empty one.
     */
    Heap bt = new Heap();
    /**
     * Node the stepped operation has reached; a null value here is what ends stepping on the next
     * press.
     */
    BNode<String> cursor = null;
    Container contentPane;
    /**
     * picture holds the tree drawing; old is the side area used for history and for the
     * before-and-after views while stepping.
     */
    JTextArea picture, old;
    JPanel top;
    JButton step, add, remove, heapify, history, clear, magnify, shrink;
    JTextField readIn;
    /**
     * Printed tree from just before the last add, remove or heapify; the history button shows it.
     */
    String hiss = "";
    boolean showHistory;
    /**
     * Step state: 0 runs commands at once, 1 means step was pressed and a command is awaited, 2
     * lasts only while a command is being started, and 3 means each further press advances the
     * operation by one step.
     */
    int stepPhase = 0;
    /**
     * At most one is true, because all three are reset together when a command is chosen in state
     * 1.
     */
    boolean stepAdd = false, stepRem = false, stepHeapify = false;
    /**
     * One listener shared by all buttons; field initialisation creates it before init hands it to
     * makeButton.
     */
    Ear e = new Ear();

    /**
     * Buttons appear in the order of these calls, because a JPanel lays out its children left to
     * right with its default FlowLayout.
     */
    public JButton makeButton(String s, JPanel panel) {
        JButton b = new JButton(s);
        panel.add(b);
        b.addActionListener(e);
        return b;
    }

    public void init() {
        contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        picture = new JTextArea();
        Util.setFontSize(picture, Constants.textSize);

        setHelp();

        JScrollPane pain = new JScrollPane(picture);
        contentPane.add(pain, "Center");

        top = new JPanel();
        contentPane.add(top, "North");

        step = makeButton("step", top);
        add = makeButton("+", top);
        remove = makeButton("-", top);
        // The run of spaces sets the field's width, since a JTextField with no column count sizes
        // itself from its initial text.
        readIn = new JTextField("                                       ");
        top.add(readIn);
        heapify = makeButton("++", top);
        history = makeButton("history", top);
        clear = makeButton("clear", top);
        magnify = makeButton("magnify", top);
        shrink = makeButton("shrink", top);

        // Fixed 20-point monospaced font, so magnify and shrink leave it unchanged; it stays
        // hidden until history or stepping shows it.
        old = new JTextArea();
        old.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 20));
        contentPane.add(old, "East");

        old.setVisible(false);
        showHistory = false;

    }

    //redraws the tree and, while stepping, highlights the path the current operation follows
    public void rePicture(Object x) {
        picture.setText(bt.treePrint());
        // The typed text is kept when step was pressed, so a value typed before step is still
        // there for the + or ++ that follows; any other press blanks it.
        if (x != step) {
            readIn.setText("                              ");
        }
        // Focus returns to the text field after every press so the next item can be typed at once.
        readIn.requestFocus();
        if (stepAdd || stepRem || stepHeapify) {
            // Any exception, such as cursor being null when getData is called, is swallowed and
            // the picture is left without highlights.
            try {
                BNode<String> n = cursor;
                Highlighter.HighlightPainter yell = new DefaultHighlighter.DefaultHighlightPainter(Color.yellow);
                Highlighter.HighlightPainter green = new DefaultHighlighter.DefaultHighlightPainter(Color.green);
                // The highlight starts at the offset treePrintFind gives for n and spans the
                // length of n's data.
                int st = bt.treePrintFind(null, n);
                int sz = n.getData().length();
                if (stepHeapify) {
                    picture.getHighlighter().addHighlight(0, st + sz, yell);//crazy indexes to let it show down to the root
                }
                if (stepAdd) {
                    picture.getHighlighter().addHighlight(st, st + sz, yell);
                }
                if (stepRem) {
                    picture.getHighlighter().addHighlight(st, st + sz, green);
                }
                // Add marks the path up to the root. Remove and heapify mark the path down through
                // the smaller child, taking the left child on ties.
                while (n != null) {
                    // Add follows parent links, so the walk ends once the root has been marked.
                    if (stepAdd) {
                        n = (BNode<String>) n.getParent();
                    }
                    if (stepRem || stepHeapify) {
                        BNode<String> l = n.getLeft(), r = n.getRight();
                        if (r == null) { //at most a left child
                            n = l;
                        } else {
                            String dl = l.getData(), dr = r.getData();
                            if (dl.compareTo(dr) <= 0) { //follow the smaller child
                                n = l;
                            } else {
                                n = r;
                            }
                        }
                    }
                    // n is null once the walk passes the root or a leaf, and the loop then ends
                    // without marking anything more.
                    if (n != null) {
                        st = bt.treePrintFind(null, n);
                        sz = n.getData().length();
                        // Add keeps its path yellow; remove and heapify mark theirs green.
                        if (stepAdd) {
                            picture.getHighlighter().addHighlight(st, st + sz, yell);
                        } else {
                            picture.getHighlighter().addHighlight(st, st + sz, green);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

    }

    //handles all button presses
    class Ear implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // One press can pass through several of the blocks below; for example, in state 1 a
            // press of + moves to state 2 and then falls into the add branch, which starts the
            // stepped insert.
            Object s = e.getSource();
            if (s == magnify) {
                Constants.magnify(1.2);
                Util.setFontSize(picture, Constants.textSize);
            }
            if (s == shrink) {
                Constants.magnify(1.0 / 1.2);
                Util.setFontSize(picture, Constants.textSize);
            }
            if (s == clear) {
                bt = new Heap();
                cursor = null;// ends any stepping on the old heap
            }
            // In state 1 this press picks the operation; any button other than +, - or ++, step
            // included, goes up and back down and leaves state 1 still waiting.
            if (stepPhase == 1) {
                stepPhase++;
                stepHeapify = stepRem = stepAdd = false;
                if (s == add) {
                    stepAdd = true;
                } else if (s == remove) {
                    stepRem = true;
                } else if (s == heapify) {
                    stepHeapify = true;
                } else {
                    stepPhase--;
                }
            }
            // Step only starts the wait from state 0; in state 3 a step press is handled below as
            // an advance.
            if (s == step && stepPhase == 0) {
                stepPhase++;
            }
            if (stepPhase==3){// until the bubble ends
                // In state 3 every button, not only step, advances the operation; if the previous
                // step left cursor null, this press returns to state 0 and hides the side area
                // instead.
                if (cursor==null){
                    stepPhase=0;
                    old.setVisible(false);
                } else if (stepAdd) {
                    // The side area shows the tree before and after this step, split by a dashed
                    // line; the returned node becomes cursor, and null ends stepping on the next
                    // press.
                    old.setText(bt.treePrint(cursor) + "\n-------------------------------------\n");
                    cursor = bt.bubbleUp0(cursor);
                    old.setText(old.getText() + bt.treePrint(cursor));
                } else if (stepRem) {
                    old.setText(bt.treePrint(cursor) + "\n-------------------------------------\n");
                    cursor = bt.bubbleDown0(cursor);
                    old.setText(old.getText() + bt.treePrint(cursor));
                } else if (stepHeapify){
                    old.setText(bt.treePrint(cursor) + "\n-------------------------------------\n");
                    cursor = bt.bubbleDown1(cursor);
                    old.setText(old.getText() + bt.treePrint(cursor));
                }
            } else {
                // History toggles only in state 0, showing hiss as saved before the last change.
                if (s == history && stepPhase == 0) {
                    showHistory = !showHistory;
                    old.setText(hiss);
                    old.setVisible(showHistory);
                } else if (s == heapify) {
                    try {
                        Vector<String> v = new Vector<String>();
                        // A count that is not an integer, a blank field included, throws here
                        // before hiss is changed, so the history is kept.
                        int st = Integer.parseInt(readIn.getText().trim());
                        hiss = bt.treePrint();
                        for (int jj = 0; jj < st; jj++) {
                            // Math.random()*26 lies in [0, 26), so the cast gives 0 to 25 and each
                            // item is one lowercase letter from a to z; a count of 0 or less gives
                            // an empty list.
                            char c = (char) ('a' + (int) (Math.random() * 26));
                            v.add(c + "");
                        }
                        if (stepPhase == 0) {
                            bt.heapify(v.iterator());
                        } else {
                            old.setText(bt.treePrint(cursor) + "\n-------------------------------------\n");
                            cursor = bt.heapify0(v.iterator());
                            old.setText(old.getText() + bt.treePrint(cursor));
                            old.setVisible(true);
                            // Moves from state 2 to state 3, where later presses advance the
                            // bubbling.
                            stepPhase++;
                        }
                    } catch (Exception ee) {
                        if (stepPhase == 2) {
                            stepPhase--; //bad count: wait for another command to step through
                        }
                    }
                } else if (s == add) {
                    String st = readIn.getText().trim();
                    // A blank field adds nothing; while stepping, it drops back to state 1 so
                    // another command can be chosen.
                    if (st.length() > 0) {
                        hiss = bt.treePrint();
                        if (stepPhase == 0) {
                            bt.insert(st);
                        } else {
                            old.setText(bt.treePrint(cursor) + "\n-------------------------------------\n");
                            cursor = bt.insert0(st);
                            old.setText(old.getText() + bt.treePrint(cursor));
                            old.setVisible(true);
                            stepPhase++;
                        }
                    } else if (stepPhase == 2) {
                        stepPhase--;
                    }
                } else if (s == remove) {
                    hiss = bt.treePrint();
                    if (stepPhase == 0) {
                        bt.removeRoot();
                    } else {
                        old.setText(bt.treePrint(cursor) + "\n-------------------------------------\n");
                        cursor = bt.removeRoot0();
                        old.setText(old.getText() + bt.treePrint(cursor));
                        old.setVisible(true);
                        stepPhase++;
                    }
                }
            }
            // Every press, magnify and shrink included, redraws the tree and its highlights.
            rePicture(s);
        }
    }

    /**
     * Shown in picture at startup, until the first button press replaces it with the tree.
     */
    public void setHelp() {
        picture.setText("To add an item to the heap: type it in the text box and press the + button.\n"
                + "To add many items, type the number of items in the text box and press ++.\n"
                + "To remove the root item, press -.\n"
                + "Press step before one of these commands to step through it.\n"
                + "Keep pressing step to run through the steps.\n"
                + "The history button shows the last state of the heap.\n");
    }
}
