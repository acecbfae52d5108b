/*
 * Static helpers for the text areas: a bold blue monospaced font, resizing every font in the Swing
 * defaults, and turning a text area's caret offset into a line and a column.
 */
package gui;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

class Util {

    public static void setFontSize(JTextArea jta, int fontSize) {
        Font font = new Font(Font.MONOSPACED, Font.BOLD, fontSize);
        jta.setFont(font);
        jta.setForeground(Color.BLUE);
    }

    public static int mouseCharacter(JTextArea pic) {
        return pic.getCaretPosition();
    }

    /**
     * Counts the newlines before the caret to give a 0-based line; for text "ab\ncd" with the
     * caret at offset 4, it returns 1.
     */
    public static int mouseLine(JTextArea pic) {
        int x = pic.getCaretPosition(), l = 0;
        String text = pic.getText();
        for (int i = 0; i < x; i++) {
            if (text.charAt(i) == '\n') {
                l++;
            }
        }
        return l;
    }

    /**
     * The column is the caret offset minus the start of its line, one past the last newline before
     * it; in "ab\ncd" with the caret at 4, the line starts at 3, giving column 1.
     */
    public static int mouseCol(JTextArea pic) {
        int x = pic.getCaretPosition(), l = 0;
        String text = pic.getText();
        for (int i = 0; i < x; i++) {
            if (text.charAt(i) == '\n') {
                l = i + 1;
            }
        }
        return x - l;
    }

    /**
     * Replaces each FontUIResource default with one of the same name and style at the new size;
     * only components created afterwards pick it up.
     */
    public static void setUIFont(int fontSize) {
        Enumeration<Object> keys = UIManager.getDefaults().keys();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            Object value = UIManager.get(key);
            if (value != null && value instanceof javax.swing.plaf.FontUIResource) {
                FontUIResource old = (FontUIResource) value;
                FontUIResource f = new FontUIResource(old.getName(), old.getStyle(), fontSize);
                UIManager.put(key, f);
            }
        }
    }
}
