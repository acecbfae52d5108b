/*
 * Holds window and font sizes as shared mutable statics; sizeDefaults rescales them to the screen
 * once at startup, and magnify later rescales only textSize.
 */
package gui;

import java.awt.Dimension;
import java.awt.Toolkit;

class Constants{
	//constants that are pretty default
	public static int textSizeUI=48, textSize=30;
	public static int width=2500,height=1500;
	public static int defaultW=2560, defaultH=1600;
	public static int defaultTextBox=(int)(.9*defaultW/textSizeUI);
	
	//scale default GUI sizes to this computer's screen
	public static void sizeDefaults(){
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		double w=screenSize.getWidth();
		double h=screenSize.getHeight();
		double factorW=w/defaultW;
		double factorH=h/defaultH;
		// Example: a 1280-pixel-wide screen gives factorW 0.5, so width 2500 becomes 1250 and
		// textSize 30 becomes 15.
		width=(int)(.5+width*factorW);
		height=(int)(.5+height*factorH);
		textSizeUI=(int)(.5+textSizeUI*factorW);
		textSize=(int)(.5+textSize*factorW);
		defaultTextBox=(int)(.9*w/textSizeUI);
	}

	public static void magnify(double d){
		textSize=(int)(.5+textSize*d);
	}
}
