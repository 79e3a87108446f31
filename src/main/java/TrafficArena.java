/*
 * Opens a visible green window of 820 by 650 pixels that ends the program when closed, and hands
 * out its content pane's graphics for direct drawing.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JFrame;

public class TrafficArena extends JFrame{
public static final int ARENA_WIDTH = 820;
public static final int ARENA_HEIGHT = 650;
private static final Color ARENA_COLOR = Color.green;




 public TrafficArena(){
	super("Car simulator by alexm");
	setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	getContentPane().setBackground(ARENA_COLOR);
	setSize(ARENA_WIDTH, ARENA_HEIGHT);
	setVisible(true);
 }
 public Graphics getGraphicsContext(){
	 return getContentPane().getGraphics();
 }
}
