/*
 * Checks what the two painters draw by rendering onto an off-screen image and reading single
 * pixels back. simPainter.paint takes a Graphics, a null, four light codes and the x and y arrays
 * of the cars, and the tests read road, dash, car and light colours at fixed points. The Painter
 * test redirects System.out to capture the line it logs, and restores the stream afterwards.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PainterTest {
	private static BufferedImage image(){
		// The 820 by 650 size matches the arena window, and the green fill means any pixel still
		// reading green was not painted over.
		BufferedImage image = new BufferedImage(820, 650, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.green);
		g.fillRect(0, 0, 820, 650);
		return image;
	}

	private static Color at(BufferedImage image, int x, int y){
		return new Color(image.getRGB(x, y));
	}

	/** The colour of one dot of each code, in the order of getColor1..getColor4. */
	private static Color[] lights(BufferedImage image){
		return new Color[]{at(image, 208, 318), at(image, 218, 306), at(image, 494, 318), at(image, 507, 306)};
	}

	@Test
	public void simPainterDrawsRoadsLightsDashesAndCars(){
		BufferedImage image = image();
		// The codes {1, 2, 4, 6} are the light's starting codes, and the two arrays put cars at
		// (100, 100) and (600, 20).
		new simPainter().paint(image.getGraphics(), null, new int[]{1, 2, 4, 6}, new int[]{100, 600}, new int[]{100, 20});
		assertEquals(Color.lightGray, at(image, 212, 100));
		assertEquals(Color.lightGray, at(image, 528, 600));
		assertEquals(Color.lightGray, at(image, 100, 312));
		assertEquals(Color.green, at(image, 100, 300));
		assertEquals(Color.yellow, at(image, 225, 105));
		assertEquals(Color.lightGray, at(image, 225, 115));
		assertEquals(Color.yellow, at(image, 515, 5));
		assertEquals(Color.yellow, at(image, 105, 325));
		// The car's pixel at offset 3 is black while offset 4 is still green, which pins where the
		// car's drawn square ends.
		assertEquals(Color.black, at(image, 103, 103));
		assertEquals(Color.green, at(image, 104, 104));
		assertEquals(Color.black, at(image, 600, 20));
		assertArrayEquals(new Color[]{Color.green, Color.red, Color.red, Color.green}, lights(image));
	}

	@Test
	public void theOtherCodesSwapEachLightsColour(){
		BufferedImage image = image();
		// Empty car arrays draw no cars, so only the lights are checked, and every one of them
		// flips against the first test.
		new simPainter().paint(image.getGraphics(), null, new int[]{0, 3, 5, 7}, new int[0], new int[0]);
		assertArrayEquals(new Color[]{Color.red, Color.green, Color.green, Color.red}, lights(image));
	}

	@Test
	public void painterFillsABlueBlockAtX500AndLogsTheCall(){
		BufferedImage image = image();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each println land in the buffer at once, so it can be read straight
		// after paint returns.
		System.setOut(new PrintStream(printed, true));
		try{
			new Painter().paint(image.getGraphics());
		}
		finally{
			// Restoring in finally keeps later tests printing to the real console even if paint
			// throws.
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Overloaded paint called"));
		assertEquals(Color.blue, at(image, 500, 200));
		// Blue at (529, 649) and green at (499, 300) and (510, 199) show that the block starts at
		// x 500 and y 200 and reaches the bottom row.
		assertEquals(Color.blue, at(image, 529, 649));
		assertEquals(Color.green, at(image, 499, 300));
		assertEquals(Color.green, at(image, 510, 199));
	}
}
