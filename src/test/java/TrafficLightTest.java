/*
 * Tests TrafficLight both as a running thread and through direct LightChange calls. The thread
 * test polls every 20 ms until the codes of the first or third light change, or six seconds pass.
 * The action test sets Choice from 1 to 4 and calls LightChange twice to show that each action
 * switches to a full state and then back.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class TrafficLightTest {
	private static int[] codes(TrafficLight light){
		return new int[]{light.getColor1(), light.getColor2(), light.getColor3(), light.getColor4()};
	}

	@Test
	public void theLightThreadChangesOneCrossingAfterTwoSeconds() throws InterruptedException{
		TrafficLight light = new TrafficLight();
		// As a daemon, the light thread cannot keep the JVM alive after the tests finish.
		light.setDaemon(true);
		long start = System.currentTimeMillis();
		light.start();
		while(light.getColor1() == 1 && light.getColor3() == 4 && System.currentTimeMillis() - start < 6000){
			Thread.sleep(20);
		}
		// The 1900 ms bound leaves 100 ms of slack below the two seconds.
		assertTrue(System.currentTimeMillis() - start >= 1900);
		int[] now = codes(light);
		assertTrue(Arrays.toString(now), Arrays.equals(now, new int[]{0, 3, 4, 6})
				|| Arrays.equals(now, new int[]{1, 2, 5, 7}));
	}

	@Test
	public void eachActionTogglesItsCrossingsPair(){
		// Choices 1 and 2 lead to the vertical-green codes, and choices 3 and 4 lead to the
		// horizontal-green ones.
		int[][] after = {{0, 3, 4, 6}, {0, 3, 4, 6}, {1, 2, 5, 7}, {1, 2, 5, 7}};
		for(int choice = 1; choice <= 4; choice++){
			TrafficLight light = new TrafficLight();
			light.Choice = choice;
			light.LightChange();
			assertArrayEquals("action " + choice, after[choice - 1], codes(light));
			light.LightChange();
			assertArrayEquals("action " + choice + " again", new int[]{1, 2, 4, 6}, codes(light));
		}
	}
}
