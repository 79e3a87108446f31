import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Placement and movement of the cars. Each case gives the CarThread a light that is not started, so
 * the codes stay as set: VERTICAL_GREEN lets the vertical lanes through both crossings,
 * HORIZONTAL_GREEN the horizontal ones.
 */
public class CarThreadTest {
	private static final int[] VERTICAL_GREEN = {0, 3, 4, 6};
	private static final int[] HORIZONTAL_GREEN = {1, 2, 5, 7};

	/** Runs one moveCar over cars given as {x, y, direction} and returns their new {x, y}. */
	private static int[][] moved(int[] codes, int[]... cars){
		CarThread sim = new CarThread(cars.length);
		sim.light = new TrafficLight();
		sim.light.m_Color1 = codes[0];
		sim.light.m_Color2 = codes[1];
		sim.light.m_Color3 = codes[2];
		sim.light.m_Color4 = codes[3];
		for(int i = 0; i < cars.length; i++){
			sim.m_Car[i] = new CarObject();
			sim.m_Car[i].setXPosistion(cars[i][0]);
			sim.m_Car[i].setYPosistion(cars[i][1]);
			sim.m_Car[i].setDirection(cars[i][2]);
		}
		sim.moveCar();
		int[][] now = new int[cars.length][];
		for(int i = 0; i < cars.length; i++){
			now[i] = new int[]{sim.m_Car[i].getXPosistion(), sim.m_Car[i].getYPosistion()};
		}
		return now;
	}

	private static void assertPositions(int[][] expected, int[][] actual){
		assertEquals(Arrays.deepToString(expected), Arrays.deepToString(actual));
	}

	@Test
	public void carInitializePutsEachCarInOneOfSixLanes(){
		// With this many cars some random positions come out 0, and those cars must land in a lane too.
		CarThread sim = new CarThread(10000);
		sim.carInitialize();
		Set<String> lanes = new HashSet<String>();
		for(CarObject car : sim.m_Car){
			int x = car.getXPosistion(), y = car.getYPosistion();
			if(y == 331){
				assertTrue("x " + x, x >= 0 && x < 800);
				lanes.add("y" + y);
			}
			else if(car.getDirection() == 1){
				assertTrue("x " + x, Arrays.asList(215, 230, 505, 520).contains(x));
				assertTrue("y " + y, y > 0 && y < 600);
				lanes.add("x" + x);
			}
			else{
				assertEquals(2, car.getDirection());
				assertEquals(316, y);
				assertTrue("x " + x, x > 0 && x < 800);
				lanes.add("y" + y);
			}
		}
		assertEquals(6, lanes.size());
	}

	@Test
	public void carsAwayFromCrossingsMoveOnePixelAlongTheirLane(){
		assertPositions(new int[][]{{215, 101}, {230, 99}, {505, 501}, {520, 499}, {99, 316}, {701, 331}},
				moved(HORIZONTAL_GREEN, new int[]{215, 100, 1}, new int[]{230, 100, 1}, new int[]{505, 500, 1},
						new int[]{520, 500, 1}, new int[]{100, 316, 2}, new int[]{700, 331, 2}));
	}

	@Test
	public void carsNearACrossingWaitAtRedAndGoAtGreen(){
		int[][] waiting = {{215, 300, 1}, {505, 300, 1}, {230, 350, 1}, {520, 350, 1},
				{245, 316, 2}, {530, 316, 2}, {200, 331, 2}, {490, 331, 2}};
		assertPositions(new int[][]{{215, 301}, {505, 301}, {230, 349}, {520, 349},
				{245, 316}, {530, 316}, {200, 331}, {490, 331}}, moved(VERTICAL_GREEN, waiting));
		assertPositions(new int[][]{{215, 300}, {505, 300}, {230, 350}, {520, 350},
				{244, 316}, {529, 316}, {201, 331}, {491, 331}}, moved(HORIZONTAL_GREEN, waiting));
	}

	@Test
	public void carsInsideACrossingGoOnAtRed(){
		assertPositions(new int[][]{{215, 321}, {505, 321}, {230, 329}, {520, 329}},
				moved(HORIZONTAL_GREEN, new int[]{215, 320, 1}, new int[]{505, 320, 1}, new int[]{230, 330, 1},
						new int[]{520, 330, 1}));
		assertPositions(new int[][]{{234, 316}, {509, 316}, {221, 331}, {511, 331}},
				moved(VERTICAL_GREEN, new int[]{235, 316, 2}, new int[]{510, 316, 2}, new int[]{220, 331, 2},
						new int[]{510, 331, 2}));
	}

	@Test
	public void aCarStopsWhileTheCarAheadInItsLaneIsLessThan10PixelsAway(){
		// In each lane the car behind is 9 pixels back and stays; the one ahead moves. At x 505
		// and 520 the gap is 10, and both move.
		assertPositions(new int[][]{{215, 100}, {215, 110}, {505, 101}, {505, 111}, {230, 100}, {230, 90},
				{520, 99}, {520, 89}, {100, 316}, {90, 316}, {700, 331}, {710, 331}},
				moved(VERTICAL_GREEN, new int[]{215, 100, 1}, new int[]{215, 109, 1}, new int[]{505, 100, 1},
						new int[]{505, 110, 1}, new int[]{230, 100, 1}, new int[]{230, 91, 1},
						new int[]{520, 100, 1}, new int[]{520, 90, 1}, new int[]{100, 316, 2},
						new int[]{91, 316, 2}, new int[]{700, 331, 2}, new int[]{709, 331, 2}));
	}

	@Test
	public void carsWrapAtEachEdgeOfTheWindow(){
		assertPositions(new int[][]{{215, 1}, {230, 649}, {799, 316}, {3, 331}},
				moved(VERTICAL_GREEN, new int[]{215, 650, 1}, new int[]{230, -2, 1}, new int[]{-2, 316, 2},
						new int[]{801, 331, 2}));
	}
}
