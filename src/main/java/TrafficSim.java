/**
 * Console entry point that prints a greeting, then builds one CarThread of 40 cars, fills it with
 * carInitialize and starts it. Starting it opens the arena window and its light thread.
 */
public class TrafficSim {
	public CarThread []carThread;
	int carDirection;
	
	
	public static void main(String []args){
		TrafficSim sim =  new TrafficSim();
		sim.beginSim();	
	}
	
	
	
	public void beginSim(){
		System.out.println("Greetings, welcome to the traffic Simulator");
		System.out.println("There are a couple of things that we must do before the sim can go");
		System.out.println("Firstly, we need to decide how many cars will be on the screen");
		System.out.println("Secondly, we need to decide how many Simulations to run, yes, we can run");
		System.out.println("more than one");
		carThread = new CarThread[1];
		for(int i = 0; i < carThread.length; i++){
			carThread[i] = new CarThread(40);
			carThread[i].carInitialize();
			carThread[i].start();
		}
		
	}
}
