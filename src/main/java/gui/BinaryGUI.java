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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class BinaryGUI extends JFrame{  //non-cyclic binary tree
	BinaryTree<String> gt=new BinaryTree<String>();//just store Strings
	BNode<String> cursor=null;
	Container frameContent;
	JTextArea treePicture, formerPicture;
	JPanel bottomPanel,adjustTreePanel,adjustCursorPanel,topPanel;
	JButton addRoot,addLeft,addRight,minus,goRoot,goUp,goRight,goLeft,clear,magnify,shrink,
			preOrder,postOrder,levelOrder,inOrder,ht,depth,history;
	JTextField readIn,printOut;
	String hiss="";
	boolean showHistory;

	/**
	 * Field initializers run before the constructor body, so e exists when makeButton registers
	 * it.
	 */
	Ear e=new Ear(); Cat r=new Cat();

	public static void main(String[] arg){
		try{UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());}
		catch(ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex){}

		// Must run before the frame is built, since the constructor reads the scaled sizes.
		Constants.sizeDefaults(); Util.setUIFont(Constants.textSizeUI);

		//Scales the gui window and fonts to this computer's screen,
		//relative to class-Constants' defaultW and defaultH

		new BinaryGUI("General Tree Demo");
	}

	public BinaryGUI(String title){
		super(title);
		setSize(Constants.width,Constants.height); setDefaultCloseOperation(EXIT_ON_CLOSE); //full screen

		//this is the layout:
		//center of screen is the main window to view the tree
		//top of screen has 4 tree traversal buttons, ht and depth, and a text field for output
		//bottom of screen has buttons for adjusting the tree and adding items to the tree
		//bottom of screen after that has another for adjusting the cursor
		//right of screen has a toggled view of the last tree

		frameContent=getContentPane(); frameContent.setLayout(new BorderLayout());

		//Middle panel ****************************
		treePicture=new JTextArea(); setHelp(); Util.setFontSize(treePicture,Constants.textSize); 
		JScrollPane pain=new JScrollPane(treePicture);//scroller, lets you scroll if there is too much text to screen
		frameContent.add(pain,BorderLayout.CENTER);

		treePicture.addMouseListener(r);

		//Bottom half of screen ****************************
		//gets 2 panels, one for adjusting tree, other for cursor
		bottomPanel=new JPanel(); bottomPanel.setLayout(new GridLayout(2,1));
		frameContent.add(bottomPanel,BorderLayout.SOUTH);
		adjustTreePanel=new JPanel(); bottomPanel.add(adjustTreePanel);
		adjustCursorPanel=new JPanel(); bottomPanel.add(adjustCursorPanel);

		adjustTreePanel.add(new JLabel("Adjust tree: "));
		addRoot=makeButton("+root",adjustTreePanel);
		addLeft=makeButton("+left",adjustTreePanel);
		addRight=makeButton("+right",adjustTreePanel);
		minus=makeButton("-",adjustTreePanel);
		adjustTreePanel.add(new JLabel("Enter data: "));
		readIn=new JTextField("                                       ");adjustTreePanel.add(readIn);

		history=makeButton("history",adjustCursorPanel);
		clear=makeButton("clear",adjustCursorPanel);
		magnify=makeButton("magnify",adjustCursorPanel);
		shrink=makeButton("shrink",adjustCursorPanel);
		adjustCursorPanel.add(new JLabel("To move cursor, click, or: "));
		goRoot=makeButton(">root",adjustCursorPanel);
		goUp=makeButton(">parent",adjustCursorPanel);
		goLeft=makeButton(">left",adjustCursorPanel);
		goRight=makeButton(">right",adjustCursorPanel);

		//North half of screen ****************************
		//two panels in another grid, buttons at top, text area below
		topPanel=new JPanel(); topPanel.setLayout(new GridLayout(2,1));
		frameContent.add(topPanel,BorderLayout.NORTH);
		JPanel topButtons=new JPanel(); topPanel.add(topButtons);
		JPanel topText=new JPanel(); topPanel.add(topText);

		preOrder=makeButton("pre",topButtons);
		postOrder=makeButton("post",topButtons);
		levelOrder=makeButton("level",topButtons);
		inOrder=makeButton("in",topButtons);
		ht=makeButton("ht",topButtons);
		depth=makeButton("depth",topButtons);
		printOut=new JTextField(Constants.defaultTextBox); topText.add(printOut);

		//right hand side of screen ****************************
		//displays last state of tree
		formerPicture=new JTextArea();
		// Fixed at 20 points, so magnify and shrink leave this view unchanged.
		formerPicture.setFont(new Font(Font.MONOSPACED,Font.PLAIN,20)); //monospaced font
		frameContent.add(formerPicture,BorderLayout.EAST);
		formerPicture.setVisible(false);
		// Must match the hidden state above, since history flips it.
		showHistory=false;

		setVisible(true);
	}

	class Cat extends MouseAdapter{  //listens to mouse clicks on parts of the tree 
		//and places cursor on the node clicked on, or on closest node
		public void mousePressed(MouseEvent e){
			// Offset of the clicked character; redrawing moves the * marks to the new cursor.
			cursor(Util.mouseCharacter(treePicture));
			rePicture();
		}
	}

	class Ear implements ActionListener{
		public void actionPerformed(ActionEvent e){
			Object ee=e.getSource();
			if(ee==magnify){Constants.magnify(1.2); Util.setFontSize(treePicture,Constants.textSize);}
			if(ee==shrink){Constants.magnify(1/1.2); Util.setFontSize(treePicture,Constants.textSize);}
			if(ee==clear){gt=new BinaryTree<String>(); cursor=null;}

			if(ee==history){
				// The text is reloaded from hiss on every press, so showing the view gives the
				// tree before the latest add or remove.
				showHistory=!showHistory; 
				//turns the text area right of the screen on or off, 
				//depending on whether it was just off or on
				formerPicture.setText(hiss); 
				formerPicture.setVisible(showHistory); 
			}

			if(ee==addRoot || ee==addLeft || ee==addRight){
				String entry=readIn.getText().trim();
				readIn.setText("                                   ");
				// An empty entry returns before rePicture and leaves the history untouched.
				if(entry.length()==0)return;
				// The snapshot is taken even when the add below is refused, so history can match
				// the current tree.
				hiss=gt.treePrint(cursor);
				
				try{
					// A root is added only to an empty tree with no cursor; other cases do
					// nothing.
					if(ee==addRoot && cursor==null && gt.root()==null)
						gt.addRoot(entry);
					// Children go only into an empty slot; an existing child is never replaced.
					if(ee==addLeft && cursor!=null && cursor.left==null)
						gt.addLeft(cursor,entry);
					if(ee==addRight && cursor!=null && cursor.right==null)
						gt.addRight(cursor,entry);
				}catch(Exception curse){}
			}

			// Any exception, including a failed cast, leaves the cursor null.
			if(ee==goRoot || ee==goUp || ee==goRight || ee==goLeft){//absorb the exception if the cursor is null
				try{
					if(ee==goRoot)cursor=(BNode<String>)gt.root();
					if(ee==goUp)cursor=(BNode<String>)cursor.getParent();
					if(ee==goRight)cursor=cursor.right;
					if(ee==goLeft)cursor=cursor.left;
				}
				catch(Exception curse){cursor=null;}
			}

			if(ee==minus && cursor!=null){
				hiss=gt.treePrint(cursor);
				// The removed node is no longer in the tree, so the cursor is dropped.
				gt.removeNode(cursor); cursor=null;
			}

			if(ee==ht)printOut.setText(gt.height()+"");
			// Without a cursor, printOut keeps its previous text.
			if(ee==depth && cursor!=null)
				printOut.setText(gt.depth(cursor)+"");

			if(ee==preOrder || ee==postOrder || ee==levelOrder || ee==inOrder){
				// inOrder returns BNodes and the others return Nodes, so two iterators are kept;
				// only one is non-null, so only its loop runs.
				Iterator<Node<String>> v=null;
				Iterator<BNode<String>> w=null;
				if(ee==preOrder)v=gt.preOrder().iterator();
				if(ee==postOrder)v=gt.postOrder().iterator();
				if(ee==levelOrder)v=gt.levelOrder().iterator();
				if(ee==inOrder)w=gt.inOrder().iterator();
				String ans="";
				// instanceof is false for null, so null entries in a traversal are skipped instead
				// of printed.
				while(v!=null && v.hasNext()){Node<String> o=v.next(); if(o instanceof Node)ans+=o.getData()+" ";}
				while(w!=null && w.hasNext()){BNode<String> o=w.next(); if(o instanceof BNode)ans+=o.getData()+" ";}
				printOut.setText(ans);
			}

			rePicture();
		}
	}

	public JButton makeButton(String title, JPanel panel){
		JButton b=new JButton(title);
		panel.add(b);
		b.addActionListener(e);
		return b;
	}

	public void rePicture(){
		// Replaces the help text on the first action.
		treePicture.setText(gt.treePrint(cursor));
		readIn.requestFocus();  

	//   set focus on text field for adding or removing Strings, so your work is easy
		//each time you make a move, you don't need to click in the JTextField before you type into it
	}

	/**
	 * Maps a character offset in treePicture to a node by subtracting printed widths; the node
	 * whose width takes c below zero becomes the cursor, otherwise the cursor is null.
	 */
	void cursor(int c){  //depends on the order the tree is traversed in 
	//levelOrder traversal all levels then right, next level and right, etc
	//then flat traversal across each level

	//sets the cursor to the node found from this, or to null if none is found
		Iterator<Node<String>> lev=gt.levelOrder().iterator();
		Iterator<? extends Node<String>> flat=gt.flatOrder().iterator();
			//this assumes that the flatOrder traversal outputs left to right
			//the method treePrint in the tree class does that

		lev.next();  //level order of n levels begins with zeroes, first character is location 0

		c=c-2;
		while( lev.hasNext() && c>=0){
			Node<String> o=lev.next();  //o now is the beginning of the next level on the tree
			if(o==null){ //no children this is a level of nulls
				// A null level entry costs three characters and restarts flatOrder from its first
				// node.
				c=c-3; flat=gt.flatOrder().iterator(); continue;
			}
			while(true){
				// Every non-null node from levelOrder must appear later in flatOrder, or next()
				// throws NoSuchElementException.
				BNode<String> n=(BNode<String>)flat.next();
				boolean atCursor=false;
				if(n==cursor)atCursor=true;

				String s=n.getData();
				if(atCursor)s="* "+s+" *";
				// Width is the data plus one separator, plus four for the "* " and " *" marks on
				// the current cursor; a cursor holding "ab" costs 7.
				c=c-s.length()-1;
				if(n==o)break;//this is the next non-null node, leave loop
			}
			if(c<0){cursor=(BNode<String>)o; return;}//found the node at the cursor
		}
		cursor=null; //if not at a node, cursor becomes null
	}

	public void setHelp(){
		treePicture.setText(
								"The buttons +root, +left, +right add data to the tree. Before data is added, a string \n"+
								"should be typed in the   enter data field to serve as data for the new tree node.\n\n"+
								"One node of the tree serves as a cursor.  It will be marked on the display by    *   *   \n"+
								"Any application of +left, +right takes place at the cursor.\n\n"+
								"The cursor can be moved, either with >root, >parent, >left, >right.  It can also be \n"+
								"set by clicking on a node in the view area.\n\n"+
								"The - button removes the cursor node from the tree.\n\n"+
								"The pre, post, level, and in buttons perform and print various tree traversals.\n\n"+
								"The ht button prints tree height and the depth button prints cursor depth.\n\n"+
								"The history button gives access to a view of the last state of the tree, before the \n"+
								"most recent change.  The history view is turned on or off by pressing the button.  \n"+
								"When it is turned on the last state is recalculated and displayed.");
	}
}
