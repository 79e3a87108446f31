/**
 * Runs a light controller thread that toggles one light pair every two seconds. Choices 1 and 2
 * toggle intersection one, whose pair moves between (1,2) and (0,3); choices 3 and 4 toggle
 * intersection two, between (4,6) and (5,7). Both values of a pair always change together, so each
 * pair is in one of those two states. Other threads poll the getters without locking.
 */
public class TrafficLight extends Thread {
	
	
	public Thread lightLoop;
	protected boolean EastWestLight;
	protected boolean NorthSouthLight;
	protected int Choice, oldChoice, m_Color1 = 1, m_Color2 = 2, m_Color3 = 4, m_Color4 = 6;
	
	
	
	
	public void run(){
		
		while(true){
			try{
				oldChoice = Choice;
				lightLoop.sleep(2000);
				// Choice starts at 0, so the first draw always passes; later draws repeat until
				// they differ from the previous choice.
				while(Choice == oldChoice){
					Choice = (int)((Math.random() * 4) + 1);
				}
				LightChange();
			}
			catch (InterruptedException e){
				System.out.println("interuption in car thread occured");
			}
		}
	}
public void LightChange (){
	
	
	
	
	switch (Choice){
	case 1:
		setNorthSouthLightIntersection1();
		break;
		
	case 2:
		setEastWestLightIntersection1();
		break;
		
	case 3:
		setNorthSouthLightIntersection2();
		break;
		
	case 4:
		setEastWestLightIntersection2();
		break;		
	}
}
public void setNorthSouthLightIntersection1(){
	
	if(m_Color1 == 1){		
		m_Color1 = 0;
		m_Color2 = 3;
	}
	else{
		m_Color1 = 1;
		m_Color2 = 2;
	}

}
public void setEastWestLightIntersection1(){
	
	if(m_Color2 == 2){		
		m_Color1 = 0;
		m_Color2 = 3;
	}
	else{
		m_Color2 = 2;
		m_Color1 = 1;
	}	
}
public void setNorthSouthLightIntersection2(){
	
	if(m_Color3 == 4){
		m_Color3 = 5;
		m_Color4 = 7;
	}
	else{
		m_Color3 = 4;
		m_Color4 = 6;
	
	}		
}
public void setEastWestLightIntersection2(){
	if(m_Color4 == 6){
		m_Color3 = 5;
		m_Color4 = 7;
	}
	else{
		m_Color3 = 4;
		m_Color4 = 6;
	
	}		
}
public boolean getNorthSouthLight(){	
		return NorthSouthLight;	
}
public boolean getEastWestLight(){
	return EastWestLight;
}
public int getColor1(){
	return m_Color1;
}
public int getColor2(){
	return m_Color2;
}
public int getColor3(){
	return m_Color3;
}
public int getColor4(){
	return m_Color4;
}
}
