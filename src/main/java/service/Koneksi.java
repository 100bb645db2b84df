package service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class Koneksi {

    /**
     * A failure is printed and gives null, so creating a DBSales never throws.
     */
    public Connection getConnection() {
        FileConfigReader file = new FileConfigReader();
        try {
            return DriverManager.getConnection(file.getDbUrl(), file.getDbUser(), file.getDbPassword());
        } catch (SQLException e) {
            System.out.println("koneksi gagal "+e.getMessage());
            return null;
        }
    }
}
