package lorrinor;

public class Lorrinor {

    /**
     * Has an empty body, so running this class exits immediately.
     */
    public static void main(String[] args) {
        
    }
    
}
