package gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

//a gui for binary search trees
//data a string for now

public class BSTGui extends JFrame{
	BST<String>b;
	Container p;
	JTextArea picture;
	JPanel pan,pan1,pan2;
	JButton add,subtract,quit,pre,post,in,help,clear,magnify,shrink;
	JTextField readIn,orders;
	Ear ear;

	public static void main(String[] args){
		// If the look and feel can't be set, the default one stays.
		try{UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());}
		catch(ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e){}

		// Must run before the frame is built, since the constructor reads the scaled sizes from
		// Constants.
		Constants.sizeDefaults(); Util.setUIFont(Constants.textSizeUI);
		//lots of defaults computed in a special class object.  
		//look at this if you need to look at values used in this class


		new BSTGui("BST Tree Demo");
	}

	public JButton makeButton(String title, JPanel panel){
		JButton b=new JButton(title);
		panel.add(b);
		b.addActionListener(ear);
		return b;
	}

	public void rePicture(){
		// This GUI keeps no cursor, so null goes where BinaryGUI passes its cursor.
		picture.setText(b.treePrint(null));
		// The padding spaces are stripped by the trim in add and subtract, so they never reach the
		// tree.
		readIn.setText("              ");
		readIn.requestFocus();
	}

    public BSTGui(String title){
        super(title);
				setSize(Constants.width,Constants.height);
				setDefaultCloseOperation(EXIT_ON_CLOSE);

				// Created before any makeButton call, which registers this listener on each
				// button.
				ear=new Ear();
				b=new BST<String>();

    	    //window sizes depend on how
				//screen size relates to Constants.default...   

   			p = getContentPane(); p.setLayout(new BorderLayout());

			picture=new JTextArea(); Util.setFontSize(picture,Constants.textSize);
			JScrollPane pain=new JScrollPane(picture);//puts text right in the center of screen
			p.add(pain,BorderLayout.CENTER);

			pan=new JPanel(); pan.setLayout(new GridLayout(2,1));
			pan1=new JPanel(); pan.add(pan1); pan2=new JPanel(); pan.add(pan2);
			p.add(pan,BorderLayout.SOUTH);
				//two panels stacked at bottom of screen, with JTextField for data between 

			readIn=new JTextField("               "); pan1.add(readIn);

			add=makeButton("+",pan1);
			subtract=makeButton("-",pan1);
			pan1.add(new JLabel("    "));
			help=makeButton("help",pan1);
			clear=makeButton("clear",pan1);
			magnify=makeButton("magnify",pan1);
			shrink=makeButton("shrink",pan1);
			pan1.add(new JLabel("    "));
			pre=makeButton("pre",pan1);
			post=makeButton("post",pan1);
			in=makeButton("in",pan1);

   		orders=new JTextField(Constants.defaultTextBox); pan2.add(orders);

			// Needs picture from above, and appends to the area's current text.
			help();

			setVisible(true);
    }//end constructor

		class Ear implements ActionListener{
			public void actionPerformed(ActionEvent e) {
				Object ee=e.getSource();

				if(ee==magnify){Constants.magnify(1.2); Util.setFontSize(picture,Constants.textSize);} 
				if(ee==shrink){Constants.magnify(1/1.2); Util.setFontSize(picture,Constants.textSize);}

				if(ee==clear)b=new BST<String>();

				if(ee==add){
						//takes what's in the JTextField and puts it into the BST
						//if insert throws, the exception is caught and ignored
						String s=readIn.getText().trim(); try{if(s.length()>0)b.insert(s);}catch(Exception ex){}
				}
				else if(ee==subtract){
						//takes what's in the JTextField and removes the equivalent 
						//node from the BST
						String s=readIn.getText().trim(); b.remove(s);
				}
				else if(ee==pre)orders.setText(prt(b.preOrder()));
				else if(ee==post)orders.setText(prt(b.postOrder()));
				else if(ee==in)orders.setText(prtB(b.inOrder()));//prtB is just for BNodes
				else if(ee==help){help();return;}
				// Every button but help ends here; help returns early so the text it just appended
				// isn't replaced by the tree drawing.
				rePicture();
			}
		}

		private void help(){
			String text="The GUI adds and removes Strings from a Binary Search Tree\n\n"+
					"The tree is displayed on the GUI and can also be printed in order, or with pre or post order.\n"+
					"Any printout occupies the large text box at the bottom of the gui.\n"+
					"The smaller text box above it is used to enter a String to add or remove\n"+
					"After entering a String press either + or - to add or remove it.\n"+
					"The buttons in, pre and post perform the three traversals.\n\n";
			picture.setText(picture.getText()+"\n\n\n"+text);
		}

		private String prt(ArrayList<Node<String>> v){
			// Each item is followed by one space, so the result ends in a space; an empty list
			// gives "".
			String answer="";for(Node<String> o:v)answer+=o.getData()+" ";return answer;
		}
		/**
		 * Generics are invariant, so a list of BNode can't go to prt even though each BNode is
		 * read here as a Node.
		 */
		private String prtB(ArrayList<BNode<String>> v){
			String answer="";for(Node<String> o:v)answer+=o.getData()+" ";return answer;
		}
}
