/*
 * Shows a small Swing window where the user types a car count and presses a button to launch a
 * simulation. The button handler reads the text field, builds a CarThread with that many cars,
 * fills its cars with carInitialize, then starts the thread, which opens its own arena window.
 * Each press starts another independent simulation. Closing this window ends the whole process.
 */
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class SimGUI extends javax.swing.JFrame {
    private String[] graphicName = { "Crash1.jpg" };
    private Icon icons = new ImageIcon( graphicName[ 0 ] );
    public CarThread carThread;
    
    /** Creates new form SimGUI */
    public SimGUI() {
        initComponents();
    }
    int NumberOfCars;
    String temp;
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        jPopupMenu1 = new javax.swing.JPopupMenu();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();

        // With a null layout each component is placed only by its setBounds call below; a
        // component without one stays at zero size and does not show.
        getContentPane().setLayout(null);

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Car Simulation User Interface");
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent evt)
            {
                // Exiting the JVM here also stops every running car and light thread, even though
                // the frame itself is set only to dispose on close.
                exitForm(evt);
            }
        });

        jButton1.setText("Begin Sim");
        jButton1.setActionCommand("SimBegin");
        jButton1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton1ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton1);
        jButton1.setBounds(340, 120, 110, 26);

        jLabel1.setIcon(icons);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 0, 320, 170);

        getContentPane().add(jTextField1);
        jTextField1.setBounds(350, 80, 80, 20);

        jLabel2.setFont(new java.awt.Font("Bookman Old Style", 0, 12));
        jLabel2.setText("Number of Cars Desired?");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(330, 30, 160, 60);

        setBounds(0, 0, 519, 235);
    }//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
  {//GEN-HEADEREND:event_jButton1ActionPerformed
      temp = jTextField1.getText();
      // Empty or non-numeric text makes parseInt throw, so no thread is made; a negative count
      // fails when CarThread allocates its arrays, and zero gives roads and lights with no cars.
      NumberOfCars = Integer.parseInt(temp);
      carThread = new CarThread(NumberOfCars);
      // This must come before start, because moveCar reads every array slot and a slot left
      // unfilled is null.
      carThread.carInitialize();
      carThread.start();
  }//GEN-LAST:event_jButton1ActionPerformed

  /** Exit the Application */
    final void exitForm(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_exitForm
        System.exit (0);
    }
    
   
    /**
* @param args the command line arguments
*/
    public static void main(String args[]) {
        new SimGUI().show();
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
    
}
