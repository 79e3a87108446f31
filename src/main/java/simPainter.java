import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

/**
 * Draws straight onto the arena's Graphics each frame: grey roads, four light dots per signal,
 * yellow centre dashes and 4x4 black cars.
 */
public class simPainter {//begin painter class
	protected BufferedImage m_MemDC;
	protected TrafficArena arena;
	protected TrafficLight light;
	protected Color color1, color2, color3, color4;
	int temp, choice;
	private static final Color GREY_COLOR = Color.lightGray;
	private static final int CAR_SIZE = 4;
	public simPainter(){
		temp = 0;
		m_MemDC = null;
		m_MemDC = new BufferedImage(TrafficArena.ARENA_WIDTH, TrafficArena.ARENA_HEIGHT + 9, BufferedImage.TYPE_3BYTE_BGR);
		color1 = Color.red;
		color2 = Color.green;
		color3 = Color.green;
		color4 = Color.red;
		
		
	}
	 public void setColor(int temp){
		 
	 }
	 public void setIntersection(int temp){
		 
	 }
	/**
	 * Each code sets only its own color. Codes outside 0..7 leave the previous color, which
	 * persists in the fields between calls.
	 */
	public void paint(Graphics g, JFrame pOwner, int[] intersection, int[] x, int[] y){
		Graphics2D dc = (Graphics2D) g;
		// Roads are 30 wide and centred on the lane lines. For example, 210+15 = 225, 500+15 = 515
		// and 310+15 = 325.
		dc.setColor(GREY_COLOR);
		dc.fillRect( 500, 0, 30, 649 );//vertical road, right side of screen
		dc.fillRect( 210, 0, 30, 649 );//vertical road, left side of screen
		dc.fillRect( 0, 310, TrafficArena.ARENA_WIDTH, 30 );//horizontal road
		for(int i = 0; i < intersection.length; i++){
			choice = intersection[i];
			switch(choice){
			 case 0:				
					color1 = Color.red;
					break;
					
			 case 1:
					color1 = Color.green;
					break;
						
			 case 2:				
					color2 = Color.red;
					break;
						
			 case 3:
					color2 = Color.green;
					break;
			 case 4:				
					color3 = Color.red;
					break;
						
			 case 5:
					color3 = Color.green;
					break;
			
			case 6:
				
					color4 = Color.green;
							
					break;
		 
			case 7:
				
					color4 = Color.red;
							
					break;
			
			}
		}
		// color1 dots sit beside intersection 1 at the horizontal lanes y 316 and 331. CarThread
		// moves horizontal cars there when getColor1() is 1, which is drawn green.
		dc.setColor(color1);
		dc.fillOval( 206, 316, 4, 4);//top left corner of intersection 1
		dc.fillOval( 243, 316, 4, 4);//top right corner of intersection 1
		dc.fillOval( 206, 331, 4, 4);//bot left corner of intersection 1
		dc.fillOval( 243, 331, 4, 4);//bot right corner of intersection 1
		// color2 dots sit above and below intersection 1, beside the vertical lanes at x 215 and
		// 230.
		dc.setColor(color2);
		dc.fillOval( 216, 304, 4, 4);//top left corner of intersection 1
		dc.fillOval( 231, 304, 4, 4);//top right corner of intersection 1
		dc.fillOval( 216, 346, 4, 4);//bot left corner of intersection 1
		dc.fillOval( 231, 346, 4, 4);//bot right corner of intersection 1
				
		dc.setColor(color3);
		dc.fillOval( 492, 316, 4, 4);//top left corner of intersection 2
		dc.fillOval( 531, 316, 4, 4);//top right corner of intersection 2
		dc.fillOval( 492, 331, 4, 4);//bot left corner of intersection 2
		dc.fillOval( 531, 331, 4, 4);//bot right corner of intersection 2
		
		dc.setColor(color4);
		dc.fillOval( 520, 304, 4, 4);//top right corner of intersection 2
		dc.fillOval( 505, 304, 4, 4);//top left corner of intersection 2
		dc.fillOval( 505, 346, 4, 4);//bot left corner of intersection 2
		dc.fillOval( 520, 346, 4, 4);//bot right corner of intersection 2
		
		dc.setColor(Color.yellow);
		// Dashes are 10 pixels long, one every 20 pixels: 0–10, 20–30, and so on.
		for(int i = 0; i < TrafficArena.ARENA_HEIGHT; i += 20){
				dc.drawLine( 225, i, 225, i + 10);		
		}
		for(int i = 0; i < TrafficArena.ARENA_HEIGHT; i += 20){
			dc.drawLine( 515, i, 515, i + 10);		
		}
			
		for(int i = 0; i < TrafficArena.ARENA_WIDTH; i += 20){
			dc.drawLine(i , 325, i + 10, 325);
		}
		dc.setColor(Color.black);
		// x and y must be the same length. Each car is drawn from its top-left corner, so a car at
		// x 215 covers 215..218.
		for(int i = 0; i < x.length; i++){
			dc.fillRect( (x[i]), (y[i]), CAR_SIZE,CAR_SIZE);
		}	
		Graphics2D mdc = (Graphics2D) m_MemDC.getGraphics();
		 mdc.setColor( GREY_COLOR);
		 mdc.drawImage( m_MemDC, 0, 0, pOwner);		
		 		 
		
	}
	public void paint( Graphics g )
    {
	
    Graphics2D dc = (Graphics2D) g;
	
		if( m_MemDC == null )
	    {
			return;
	    }
		dc.drawImage( m_MemDC, 0, 0, arena );
	}
	
	
	}//end painter class
