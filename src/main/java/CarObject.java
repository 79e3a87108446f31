/**
 * Holds one car's position and travel direction. carInitialize sets direction 1 for vertical lanes
 * and 2 for horizontal lanes.
 */
public class CarObject  {		
protected int m_xPosistion;//variable for x position
protected int m_yPosistion;//variable for y position
protected int m_CarDirection;
public void setDirection(int Direct){
	m_CarDirection = Direct;
}
public int getDirection(){
	return m_CarDirection;
}
public void setXPosistion(int tempx){//method to set x position
	m_xPosistion = tempx;
}
public void setYPosistion(int tempy){//method to set Y position
	m_yPosistion = tempy;
}
public void setCarDirection(int tempDirection){//method to set car direction
	m_CarDirection = tempDirection;
}
public int getXPosistion(){//method to get current x posistion
	return m_xPosistion;
		}
public int getYPosistion(){//method to get current y posistion
	return m_yPosistion;
		}
	}
