/*
 * Runs a sales sync off the Swing event thread. packaging splits the DBSales rows into numbered
 * PackageTJual batches, and addListPackage lists them in a table marked Ready. doInBackground
 * compares the server's row count with the local count, then posts each batch from the Main window
 * as JSON. It writes sending, success or failed into column 3 of that row and calls generate_data
 * once every row reads success. It ends by setting a status message and re-enabling the buttons.
 */
package controller;

import Entitas.PackageTJual;
import Entitas.T_Jual;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import model.DBSales;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import service.FileConfigReader;
import service.JSONParser;

import view.Main;

public class SyncronizeController extends SwingWorker<Object, Object>{
    
    DBSales sales = new DBSales();
    Main menu;
    
    public SyncronizeController(Main menu){
        this.menu = menu;
    }

    /**
     * On an exception it prints the message and returns the empty list made beforehand, never
     * null.
     */
    public ArrayList<T_Jual> getDataFromDBSales() {
        ArrayList<T_Jual>l = new ArrayList<>();
        try {
            l = sales.getHeader();
        } catch (Exception e) {
            System.out.println("erornya "+e.getMessage());
        }
        
        return l;
    }
    
    /**
     * Clears the table, then adds one row per record: a 1-based number, noOrder, tglClosing and
     * the detail count. A record with a null detail makes size() throw, leaving the rows added so
     * far.
     */
    public void fetchData(JTable table,ArrayList<T_Jual>l){
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        model.setRowCount(0);
        for (int i = 0; i < l.size(); i++) {
            T_Jual t = l.get(i);
            Vector v = new Vector();
            v.add(i+1);
            v.add(t.getNoOrder());
            v.add(t.getTglClosing());
            v.add(t.getDetail().size());
            
            model.addRow(v);
        }
    }
    
    public ArrayList<T_Jual> getListTjual(){
        return this.getDataFromDBSales();
    }
    
    /**
     * Pretty-printed Gson output of the whole batch, with nested T_Jual and T_JualDet objects
     * included.
     */
    public String listToJson(PackageTJual l){
        Gson gson = new GsonBuilder()
        .setPrettyPrinting()
        .create();
        
        return gson.toJson(l);
    }

    @Override
    protected Object doInBackground() throws Exception {
        JSONParser parser = new JSONParser();
        FileConfigReader file = new FileConfigReader();
        String urlPosting = file.getServerAddress() + "penjualan/posting";
        
        try {
            
            
            // The counts are compared as text, so "120" from the server matches 120 local rows,
            // but "0120" would not.
            String totalServer = this.totalRow(file);
            String totalLocal = this.getListTjual().size()+"";
         
            if (!totalLocal.equals(totalServer)) {
                // Row i of the package table is taken to show batch i, so the table must be filled
                // from the same list in the same order.
                for (int i = 0; i < menu.getP().size(); i++) {
                    PackageTJual ptj = menu.getP().get(i);
                    String stringify = this.listToJson(ptj);
                    menu.getTablePackage().setValueAt("sending", i, 3);
                              
                    List<NameValuePair> l  = new ArrayList<>();
                    l.add(new BasicNameValuePair("outlet_id",file.getOutletId()));
                    l.add(new BasicNameValuePair("json",stringify));
                    // A false result marks the row failed and the loop goes on. An exception jumps
                    // to the catch, so later batches stay unsent.
                    boolean posted = parser.checkProgress(urlPosting,l);
                    
                    if (posted) {
                        menu.getTablePackage().setValueAt("success", i, 3);
                    }else{
                        menu.getTablePackage().setValueAt("failed", i, 3);
                    }
                }
                /**
                 * 1. check jika ada jtable yang failed
                 * 2. jika semua sudah success hit generate_data
                 */
                int success=0;
                // Counts every table row, so a row that still reads Ready, because no batch
                // matches it, keeps the success branch from running.
                for (int k = 0; k < menu.getTablePackage().getRowCount(); k++) {
                    if (menu.getTablePackage().getValueAt(k, 3).toString().equals("success")) {
                        success = success+1;
                    }
                }
                if (success == menu.getTablePackage().getRowCount()) {
                    if (!totalServer.equalsIgnoreCase(totalLocal)) {
                        String urlGenerateData = file.getServerAddress() + "penjualan/generate_data/"+file.getOutletId();
                        System.out.println(urlGenerateData);
                        parser.getJSONFromUrl(urlGenerateData);
                        menu.getLabelNote().setText(" sinkronisasi seluruh paket sukses data berhasil");  
                    }else{
                        menu.getLabelNote().setText(" sinkronisasi seluruh paket sukses ");
                    }
                    
                }else{
                    menu.getLabelNote().setText(" terdapat kesalahan saat sinkronisasi silahkan coba lagi atau hubungi web master");
                }
            }else{
                menu.getLabelNote().setText(" data sudah tersinkron sebelumnya");  
            }
            
        } catch (Exception e) {
            menu.getLabelNote().setText(" Silahkan Cobalagi Sync atau Hubungi Web Master ");
            e.printStackTrace();
        }
        
        // Reached after both the normal path and the catch, so the progress bar stops and both
        // buttons return whichever way the sync ended.
        menu.getProgressBar().setIndeterminate(false);
        menu.getSyncButton().setEnabled(true);
        menu.getFetchButton().setEnabled(true);
        
        return null;
    }
    
    
    /**
     * Reads the "total" field of the checking_row response for this outlet. A missing field makes
     * getString throw JSONException, which doInBackground catches.
     */
    public String totalRow(FileConfigReader file) throws JSONException {
        String urlCheckingRow = file.getServerAddress() + "penjualan/checking_row/"+file.getOutletId();
        JSONParser parser = new JSONParser();
        System.out.println("fetching data from " +urlCheckingRow );
        JSONObject o = parser.getJSONFromUrl(urlCheckingRow);
       
        return o.getString("total");
    }
    
    /**
     * Closes a batch at each index that is a multiple of 100 and at the last index, skipping index
     * 0 unless it is also last. For 250 records this gives batches of 101, 100 and 49. An empty
     * list yields none, and a single record yields one batch.
     */
    public ArrayList<PackageTJual> packaging(ArrayList<T_Jual> l){
        ArrayList<T_Jual>packages = new ArrayList<>();
        ArrayList<PackageTJual>list_package = new ArrayList<>();
        int no_package=1;
        for (int i = 0; i < l.size(); i++) {
            T_Jual t = l.get(i);
            packages.add(t);
            
            if ((i % 100 == 0 ) || (i == l.size()-1)){
                if (i!=0 || i == l.size()-1) {
                    PackageTJual p = new PackageTJual();
                    p.setNoPackage(no_package);
                    p.setCode_outlet(new FileConfigReader().getOutletId());
                    // created_at comes from the last record added to the batch.
                    p.setCreated_at(t.getTglClosing());
                    p.setTotal_data(packages.size());
                    p.setList(packages);
                    list_package.add(p);
                    no_package = no_package + 1;
                    packages = new ArrayList<>(); 
                }
            }
        }
        
        for (int j = 0; j < list_package.size(); j++) {
            PackageTJual p = list_package.get(j);
            
            System.out.println(" paket ke " + p.getNoPackage() + " ada "+p.getList().size()+" data ");
        }
       
        
        return list_package;
    } 
    
    
    /**
     * Rebuilds the table with one row per batch: number, record count, created_at, and Ready in
     * column 3, the column doInBackground later overwrites.
     */
    public void addListPackage(ArrayList<PackageTJual>p,JTable t){
        DefaultTableModel model = (DefaultTableModel) t.getModel();
        model.setRowCount(0);
        
        for (int i = 0; i < p.size(); i++) {
            PackageTJual ptj = p.get(i);
            Vector v = new Vector();
            v.add(ptj.getNoPackage());
            v.add(ptj.getList().size());
            v.add(ptj.getCreated_at());
            v.add("Ready");
            
            model.addRow(v);
        }
        
        
    }
}
