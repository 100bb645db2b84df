/*
 * Loads settings from config.properties in the working directory once, when the reader is built,
 * and hands out the server address, outlet id and database settings as raw strings.
 */
package service;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Reads config.properties from the working directory.
 */
public class FileConfigReader {
    
    private final Properties config = new Properties();
    
    public FileConfigReader(){
        // A missing or unreadable file is only printed and leaves the Properties empty, so every
        // getter then returns null instead of the constructor throwing.
        try (FileInputStream in = new FileInputStream("config.properties")) {
            config.load(in);
        } catch (IOException e) {
            System.out.println("config.properties tidak terbaca "+e.getMessage());
        }
    }

    /**
     * The base address of the sales server, ending in "/".
     */
    public String getServerAddress() {
        return config.getProperty("server.address");
    }

    public String getOutletId() {
        return config.getProperty("outlet.id");
    }

    public String getDbUrl() {
        return config.getProperty("db.url");
    }

    public String getDbUser() {
        return config.getProperty("db.user");
    }

    public String getDbPassword() {
        return config.getProperty("db.password");
    }
}
