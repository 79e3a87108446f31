/**
 * Each instance moves its cars and redraws every 20 ms, forever. It creates its own arena window,
 * painter and light thread, so every CarThread opens a separate window.
 */
public class CarThread extends Thread{//class to handle all car movement and creation
	public Thread loop;//thread handle used for sleeping between frames
	public simPainter painter;//painter object to paint all graphics
	public TrafficArena m_Arena;//TrafficArena object
	public TrafficLight light;//Traffic light object
	/**
	 * Refilled each frame from getColor1..getColor4, in that order, and handed to the painter.
	 */
	int [] intersection = new int[4];//array of ints specifying lights of currect intersection
	/**
	 * Positions are copied here at the start of moveCar. Lane choice reads this copy, and run
	 * paints from it, so the drawn positions are one step behind the moved ones.
	 */
	int [] xValue;//array for x value of a car based on index
	int [] yValue;//array for y value of a car based on index
	int m_CarCount, xCurrent, yCurrent, carDirection, tempx, tempy;//ints for counters and car direction
	int m_VerticalLane;
	
	
	double  m_RadiusToIntersection, m_RadiusToIntersection2,m_RadiusToCar, lowRadi;//doubles for use with radius checks
	private final static int INTERSECTION_ACTION_RADIUS = 26;//radius to check for at an intersection
	private int NUMBER_OF_CARS;
	CarObject[] m_Car;//array of Car objects
	
	 /**
	  * cars must not be negative, or the array creation throws. The slots stay null until
	  * carInitialize runs, so carInitialize must come before start.
	  */
	 public CarThread(int cars){//constructor for the Car Thread, notice the integer parameter
		NUMBER_OF_CARS = cars;
		m_Car = new CarObject[NUMBER_OF_CARS];//creates new length for array of Car objects
		xValue = new int[m_Car.length];//creates new array the size of the object array length
		yValue= new int[m_Car.length];//creates new array the size of the object array length
		m_CarCount = 0;
		// loop is only used for sleep. Thread.sleep is static, so it pauses the car thread itself,
		// not this Thread object.
		loop = new Thread();
		painter = new simPainter();
		m_Arena = new TrafficArena();
		light= new TrafficLight();
		light.start();	 }
	 
	 /**
	  * Moves each car by at most one pixel. Lanes are x 215/505 with direction 1 (down), x 230/520
	  * with direction 1 (up), y 316 with direction 2 (left) and y 331 (right). A car in no lane
	  * never moves.
	  */
	 public void moveCar(){
		 int nDelta;//integer variable for how much change
		 // m_VerticalLane: 1 and 2 are downward at the first and second intersection, 3 and 4 are
		 // upward.
		 m_VerticalLane = 0;//integer for logic checks
		 m_CarCount = 0;//counter
		 while(m_CarCount < m_Car.length){//loops for the length of Car objects
			 xValue[m_CarCount] = m_Car[m_CarCount].getXPosistion();//adds the value of x for the current car index to the x value for this current moment
			 yValue[m_CarCount] = m_Car[m_CarCount].getYPosistion();//adds the value of y for the current car index to the y value for this current moment
			 m_CarCount += 1;//iterate the counter
		 }
		 m_CarCount = 0;
		while(m_CarCount < m_Car.length){	//begin while loop for car movement
		// Reset for every car, then set to 0 if another car in the same lane is less than 10
		// pixels ahead. This keeps cars spaced.
		nDelta= 1;
		if((xValue[m_CarCount] == 215 || xValue[m_CarCount] == 505) && m_Car[m_CarCount].getDirection() == 1){//if the xvalue is 215 or 505, direction is down
		  	 xCurrent = m_Car[m_CarCount].getXPosistion();//set the xcurrent value
		  	 yCurrent = m_Car[m_CarCount].getYPosistion();
		  	 if(xCurrent == 215){
		  		 m_VerticalLane = 1;
		  	 // Distance to the centre of intersection 1 at (225,325). For example, a car at
		  	 // (215,300) gives sqrt(100+625) ≈ 26.9, which is within 30, so the light applies.
		  	 m_RadiusToIntersection = Math.sqrt(Math.pow((225 - xCurrent),2) + Math.pow(325-yCurrent,2));
		  	 }
		  	 else{m_VerticalLane = 2;
		  	 m_RadiusToIntersection = Math.sqrt(Math.pow((515 - xCurrent),2) + Math.pow(325-yCurrent,2));
		  	//calculate radius to intersection
		  	 }
		  	 // A car at y 650 is reset to 0 before this frame's move.
		  	 if(m_Car[m_CarCount].getYPosistion() + 1 > TrafficArena.ARENA_HEIGHT){//if the Car leaves the bottom of the arena
		  		m_Car[m_CarCount].setYPosistion (0);//wrap it around to the top
		  	 }
		  	 // Only cars in exactly the same column and ahead can block. Cars behind never stop
		  	 // this one.
		  	 for(int i = 0; i < m_Car.length; i++){
		  		if(i != m_CarCount){
		  			if(m_Car[i].getXPosistion() == xCurrent){
		  				if(m_Car[i].getYPosistion() > yCurrent){
		  					if(m_Car[i].getYPosistion() - yCurrent < 10){
		  						nDelta = 0;
		  					}
		  					
		  				}
		  			}
		  		}
		  	 }
			  	// && binds tighter than ||, so this reads (green for lane 1) or (more than 30
			  	// pixels from the intersection). Beyond 30 pixels a car moves whatever the light.
			  	if((light.getColor2() == 3) && m_VerticalLane == 1 || (m_RadiusToIntersection > 30)){
			  		m_Car[m_CarCount].setYPosistion (m_Car[m_CarCount].getYPosistion() + nDelta);//move the car down by nDelta
			  	}
		  	 
		  	 else if(light.getColor4() == 6 && m_VerticalLane == 2 || (m_RadiusToIntersection > 30)){
			  		m_Car[m_CarCount].setYPosistion (m_Car[m_CarCount].getYPosistion() + nDelta);//move the car down by nDelta
			  	}
			  	else if( m_Car[m_CarCount].getYPosistion() < 355 && m_Car[m_CarCount].getYPosistion() > 300){
			  		m_Car[m_CarCount].setYPosistion (m_Car[m_CarCount].getYPosistion() + nDelta);//move the car down by nDelta
			  	} 
			  	
		  }
		  else if((xValue[m_CarCount] == 230 || xValue[m_CarCount] == 520) && m_Car[m_CarCount].getDirection() == 1){//if the xvalue is 230 or 520, direction is up
		   	 xCurrent = m_Car[m_CarCount].getXPosistion();//set the xcurrent value
		   	 yCurrent = m_Car[m_CarCount].getYPosistion();
		   	 if(xCurrent == 230){
		   		 m_VerticalLane = 3;
		   		 m_RadiusToIntersection = Math.sqrt(Math.pow((225 - xCurrent),2) + Math.pow(325-yCurrent,2));
		   	 }
		   	 else{m_VerticalLane = 4;
		  	 m_RadiusToIntersection = Math.sqrt(Math.pow((515 - xCurrent),2) + Math.pow(325-yCurrent,2));}
		  	//calculate radius to intersection
		  	 if(m_Car[m_CarCount].getYPosistion() + 1 < 0){//if the Car leaves the top of the arena
		  		m_Car[m_CarCount].setYPosistion (TrafficArena.ARENA_HEIGHT);//wrap it around to the bottom
		  	 }
		  	 for(int i = 0; i < m_Car.length; i++){
		  		if(i != m_CarCount){
		  			if(m_Car[i].getXPosistion() == xCurrent){
		  				if(m_Car[i].getYPosistion() < yCurrent){
		  					if(Math.abs(m_Car[i].getYPosistion() - yCurrent) < 10){
		  						nDelta = 0;
		  					}
		  					
		  				}
		  			}
		  		}
		  	 }
				  	if((light.getColor2() == 3 && m_VerticalLane == 3) || (m_RadiusToIntersection > 30)){
				  		m_Car[m_CarCount].setYPosistion (m_Car[m_CarCount].getYPosistion() - nDelta);//move the car up by nDelta
				  	}
		  		  	 
		  	 else if(light.getColor4() == 6 && m_VerticalLane == 4 || (m_RadiusToIntersection > 30)){
				  		m_Car[m_CarCount].setYPosistion (m_Car[m_CarCount].getYPosistion() - nDelta);//move the car up by nDelta
				  	}
				  	else if( m_Car[m_CarCount].getYPosistion() < 350){
				  		m_Car[m_CarCount].setYPosistion (m_Car[m_CarCount].getYPosistion() - nDelta);//move the car up by nDelta
				  	} 
		   }
		  else if(yValue[m_CarCount] == 316 && m_Car[m_CarCount].getDirection() == 2){//if the yvalue is equal to 316, direction is left
		   	 xCurrent = m_Car[m_CarCount].getXPosistion();//set the xcurrent value
		   	 yCurrent = m_Car[m_CarCount].getYPosistion();
		   	 m_RadiusToIntersection = Math.sqrt(Math.pow((225 - xCurrent),2) + Math.pow(325-yCurrent,2));
		   	 m_RadiusToIntersection2 = Math.sqrt(Math.pow((515 - xCurrent),2) + Math.pow(325-yCurrent,2));
		  	
		  	 if(m_Car[m_CarCount].getXPosistion() + 1 < 0){//if the Car leaves the left side of the arena
		  		m_Car[m_CarCount].setXPosistion (800);//wrap it around to the right side
		  	 }
		  	for(int i = 0; i < m_Car.length; i++){
		  		if(i != m_CarCount){
		  			if(m_Car[i].getYPosistion() == yCurrent){
		  				if(m_Car[i].getXPosistion() < xCurrent){
		  					if(Math.abs(m_Car[i].getXPosistion() - xCurrent) < 10){
		  						nDelta = 0;
		  					}
		  					
		  				}
		  			}
		  		}
		  	 }
		  	
		  	 // These are two separate ifs. A car stepping from 401 to 400 is checked again by the
		  	 // next block in the same frame.
		  	 if(m_Car[m_CarCount].getXPosistion() > 400){
				  	if((light.getColor3() == 5) || (m_RadiusToIntersection2 > 30)){
				  		m_Car[m_CarCount].setXPosistion(m_Car[m_CarCount].getXPosistion() - nDelta);//move the car left by nDelta
					  }
				  	else if( m_Car[m_CarCount].getXPosistion() < 530){
				  		m_Car[m_CarCount].setXPosistion(m_Car[m_CarCount].getXPosistion() - nDelta);//move the car left by nDelta
				  	}
		  	 }
		  	 if(m_Car[m_CarCount].getXPosistion() <= 400){
			  	if((light.getColor1() == 1 || (m_RadiusToIntersection > 30))){
			  		m_Car[m_CarCount].setXPosistion(m_Car[m_CarCount].getXPosistion() - nDelta);//move the car left by nDelta
				  }
			  	else if( m_Car[m_CarCount].getXPosistion() < 245){
			  		m_Car[m_CarCount].setXPosistion(m_Car[m_CarCount].getXPosistion() - nDelta);//move the car left by nDelta
			  	}
		  	 }
		   }
		 
		  else if(yValue[m_CarCount] == 331){//if the yvalue is equal to 331, direction is right
		   	 xCurrent = m_Car[m_CarCount].getXPosistion();//set the xcurrent value
		   	 yCurrent = m_Car[m_CarCount].getYPosistion();
		   	 m_RadiusToIntersection = Math.sqrt(Math.pow((225 - xCurrent),2) + Math.pow(325-yCurrent,2));
		  	 m_RadiusToIntersection2 = Math.sqrt(Math.pow((515 - xCurrent),2) + Math.pow(325-yCurrent,2));
		  	// A car at x 801 jumps to 2.
		  	if(m_Car[m_CarCount].getXPosistion() > 800){//if the Car leaves the right side of the arena
		  		m_Car[m_CarCount].setXPosistion(2);//wrap it around to the left side
		  	 }
		  	for(int i = 0; i < m_Car.length; i++){
		  		if(i != m_CarCount){
		  			if(m_Car[i].getYPosistion() == yCurrent){
		  				if(m_Car[i].getXPosistion() > xCurrent){
		  					if(m_Car[i].getXPosistion() - xCurrent < 10){
		  						nDelta = 0;
		  					}
		  					
		  				}
		  			}
		  		}
		  	 }
		  	// A car stepping from 399 to 400 is checked again by the block below in the same
		  	// frame.
		  	if(m_Car[m_CarCount].getXPosistion() < 400){
			  	if((light.getColor1() == 1) || (m_RadiusToIntersection > 30)){
			  		m_Car[m_CarCount].setXPosistion(m_Car[m_CarCount].getXPosistion() + nDelta);//move the car right by nDelta
				  }
			  	else if( m_Car[m_CarCount].getXPosistion() > 200){
			  		m_Car[m_CarCount].setXPosistion(m_Car[m_CarCount].getXPosistion() + nDelta);//move the car right by nDelta
			  	}
		  	}
		  	
		  	if(m_Car[m_CarCount].getXPosistion() >= 400){
			  	if((light.getColor3() == 5) || (m_RadiusToIntersection2 > 30)){
			  		m_Car[m_CarCount].setXPosistion(m_Car[m_CarCount].getXPosistion() + nDelta);//move the car right by nDelta
				  }
			  	else if( m_Car[m_CarCount].getXPosistion() > 490){
			  		m_Car[m_CarCount].setXPosistion(m_Car[m_CarCount].getXPosistion() + nDelta);//move the car right by nDelta
			  	}
		  	 }
		   }
		  m_CarCount += 1;
		}
		 
		 
		 }
/**
 * An interrupt only prints a message and the loop continues, so interrupting does not end this
 * thread.
 */
public void run(){
	while (true) {
			try {
				
				moveCar();
				// Lights are read after moveCar, and the light thread changes them concurrently,
				// so movement and drawing may see different light states.
				intersection[0] = light.getColor1();
				intersection[1] = light.getColor2();
				intersection[2] = light.getColor3();
				intersection[3] = light.getColor4();
				painter.paint(m_Arena.getGraphicsContext(), m_Arena, intersection, xValue, yValue);
				loop.sleep(20);				
			}
			catch(InterruptedException e){
				System.out.println("interuption in car thread occured");
			}
		}
}
/**
 * Must run before start. (int)(random*6+1) gives lanes 1..6 with equal chance. Vertical lanes get
 * a random y in 0..599, horizontal ones a random x in 0..799. A car whose position comes out 0
 * goes to the rightward lane, y 331, at a random x.
 */
public void carInitialize(){
	for(int i = 0; i < m_Car.length; i++){
		carDirection = (int)(Math.random() * 6 + 1);
		m_Car[i] = new CarObject();
		switch (carDirection){
		case 1:
			m_Car[i].setDirection(1);
			m_Car[i].setXPosistion(215);
			m_Car[i].setYPosistion((int)(Math.random() * 600));
			break;
		case 2:
				m_Car[i].setDirection(1);
		  		m_Car[i].setXPosistion(230);
		  		m_Car[i].setYPosistion((int)(Math.random() * 600));
		  		break;
	  	    
	  	case 3:
	  			m_Car[i].setDirection(1);
	  			m_Car[i].setXPosistion(505);
	  			m_Car[i].setYPosistion((int)(Math.random() * 600));
		  		break;
		  		
	  	case 4:
		  		m_Car[i].setDirection(1);
		  		m_Car[i].setXPosistion(520);
		  		m_Car[i].setYPosistion((int)(Math.random() * 600));
		  		break;
	  	case 5: 
	  			m_Car[i].setDirection(2);
	  			m_Car[i].setXPosistion((int)(Math.random() * 800));
	  			m_Car[i].setYPosistion(316);	  	       
		  		break;
	  	case 6:
	  			m_Car[i].setDirection(2);
	  			m_Car[i].setXPosistion((int)(Math.random() * 800));
	  			m_Car[i].setYPosistion(331);
	  			break;
	  	
		}
		if(m_Car[i].getXPosistion() == 0 || m_Car[i].getYPosistion() == 0){
			m_Car[i].setXPosistion((int)((Math.random() * 800)));
			m_Car[i].setYPosistion(331);
		}
	  
		
	}
	
}
}
