/*
 * Starts the application by showing the main window on the Swing event thread.
 */
package lorrinor;

public class Lorrinor {

    public static void main(String[] args) {
        java.awt.EventQueue.invokeLater(() -> new view.Main().setVisible(true));
    }
    
}
