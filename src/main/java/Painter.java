/*
 * Holds an off-screen image sized to the arena plus nine extra rows, and paints a fixed blue block
 * onto the given graphics context, printing a log line before and after.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class Painter {//begin painter class
	protected BufferedImage m_MemDC = null;
	public Painter(){
		m_MemDC = new BufferedImage(TrafficArena.ARENA_WIDTH,TrafficArena.ARENA_HEIGHT + 9,BufferedImage.TYPE_3BYTE_BGR);
		
		System.out.println("Painter Constructor Called ");
	}
	public void paint(Graphics g ){				
		System.out.println("Overloaded paint called");
		g.setColor(Color.blue);
		g.fillRect(500,200,30,649);
		System.out.println("Painted block");
		
	
	}

}//end painter class
