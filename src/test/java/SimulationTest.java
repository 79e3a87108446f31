/*
 * Drives the program through its launcher, its console start and the window that a simulation
 * opens. The launcher test finds the text field and button by type, enters a car count and clicks
 * twice, and each click puts a new running CarThread in gui.carThread without stopping the
 * previous one. The console test captures System.out around beginSim, then compares car positions
 * before and after a short wait. The arena test reads the window that a CarThread builds in its
 * constructor.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The two starts, the launcher's Begin Sim button and TrafficSim.beginSim, and the window that each
 * simulation opens.
 */
public class SimulationTest {
	/**
	 * Returns the first child of the requested type, and fails with the type's name when the
	 * launcher has none.
	 */
	private static Component find(SimGUI gui, Class<?> type){
		for(Component c : gui.getContentPane().getComponents()){
			if(type.isInstance(c)){
				return c;
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " in the launcher");
	}

	@Test
	public void everyBeginSimPressStartsAnotherSimulation(){
		SimGUI gui = new SimGUI();
		assertEquals("Car Simulation User Interface", gui.getTitle());
		((JTextField) find(gui, JTextField.class)).setText("7");
		JButton begin = (JButton) find(gui, JButton.class);
		begin.doClick();
		CarThread first = gui.carThread;
		begin.doClick();
		assertNotSame(first, gui.carThread);
		assertEquals(7, gui.carThread.m_Car.length);
		assertNotNull(gui.carThread.m_Car[6]);
		// Both threads still running shows that the second press leaves the first simulation
		// going.
		assertTrue(first.isAlive() && gui.carThread.isAlive());
	}

	@Test
	public void beginSimWithoutAWholeNumberStartsNothing(){
		SimGUI gui = new SimGUI();
		try{
			((JButton) find(gui, JButton.class)).doClick();
			fail("an empty field was read as a number");
		}
		catch(NumberFormatException e){
			// With the field left empty, the click throws NumberFormatException out of doClick,
			// and carThread is still null, so no simulation was made.
			assertNull(gui.carThread);
		}
	}

	@Test
	public void consoleStartGreetsAndRunsFortyCars() throws InterruptedException{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		TrafficSim sim = new TrafficSim();
		try{
			sim.beginSim();
		}
		finally{
			System.setOut(out);
		}
		assertTrue(printed.toString().startsWith("Greetings, welcome to the traffic Simulator"));
		assertEquals(1, sim.carThread.length);
		CarObject[] cars = sim.carThread[0].m_Car;
		assertEquals(40, cars.length);
		int[] before = new int[cars.length];
		for(int i = 0; i < cars.length; i++){
			// Packs each position into one number: (215, 100) gives 215 + 100000 = 100215, and
			// this stays distinct for x from 0 to 999.
			before[i] = cars[i].getXPosistion() + 1000 * cars[i].getYPosistion();
		}
		// The wait gives the running thread time to move cars, and at least one packed position
		// must then differ.
		Thread.sleep(300);
		int moved = 0;
		for(int i = 0; i < cars.length; i++){
			if(before[i] != cars[i].getXPosistion() + 1000 * cars[i].getYPosistion()){
				moved++;
			}
		}
		assertTrue(moved > 0);
		assertTrue(sim.carThread[0].isAlive());
	}

	@Test
	public void eachSimulationOpensAGreenArenaThatEndsTheProgramWhenClosed(){
		// Building a CarThread with zero cars, without starting it, is enough to open and show the
		// arena.
		TrafficArena arena = new CarThread(0).m_Arena;
		assertTrue(arena.isShowing());
		assertEquals("Car simulator by alexm", arena.getTitle());
		assertEquals(new Dimension(820, 650), arena.getSize());
		assertEquals(Color.green, arena.getContentPane().getBackground());
		assertEquals(JFrame.EXIT_ON_CLOSE, arena.getDefaultCloseOperation());
	}
}
