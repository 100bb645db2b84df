/*
 * Loads sales orders from the database into T_Jual objects, each carrying its list of T_JualDet
 * line items. getHeader reads every row of t_jual and passes each header it builds to getDetail.
 * getDetail queries t_jualdet by that header's NoOrder and attaches the rows it finds. Both
 * methods share the single connection opened when a DBSales is constructed, so one detail query
 * runs per header while the header result set is still open. Any SQLException propagates to the
 * caller after the statement is closed.
 */
package model;

import Entitas.T_Jual;
import Entitas.T_JualDet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import service.Koneksi;

public class DBSales {
    /**
     * Opened once per DBSales instance at construction and reused by every query; this class never
     * closes it.
     */
    private Connection connect = new Koneksi().getConnection();
    
    public ArrayList<T_Jual> getHeader() throws SQLException{
        ArrayList<T_Jual> tjual = new ArrayList<T_Jual>();
        
        String sql = "select * from t_jual";
        
        // Try-with-resources closes the statement, and with it its result set, even when mapping
        // throws.
        try (PreparedStatement ps = this.connect.prepareStatement(sql)) {
            ResultSet rs = ps.executeQuery();
        
            while (rs.next()){
                T_Jual o = new T_Jual();
            
                o.setNoOrder(rs.getString("NoOrder"));
                o.setKdCust(rs.getString("KdCust"));
                o.setNoMeja(rs.getString("NoMeja"));
                o.setKdOutlet(rs.getString("KdOutlet"));
                o.setJmCust(rs.getInt("JmCust"));
                // getDate returns null for an SQL NULL, so a null posting or closing date throws
                // NullPointerException here; the posting value becomes the date text and the time
                // text joined by a space.
                o.setTglPosting(rs.getDate("tglPosting").toString() + " " +  rs.getTime("TglPosting").toString());
                o.setTglClosing(rs.getDate("tglClosing").toString());
                o.setJmlVoucher(rs.getDouble("JmlVoucher"));
                o.setJmlCreditCard(rs.getDouble("JmlCreditCard"));
                o.setJmlDisc(rs.getDouble("JmlDiscount"));
                o.setNilaiDisc(rs.getInt("NilaiDisc"));
                o.setJmlPenjualan(rs.getDouble("JmlPenjualan"));
                o.setUserId(rs.getString("UserId"));
                o.setIDDLEMAN(rs.getString("IDDELMAN"));
                o.setWaiters(rs.getString("Waiters"));
                o.setUserId2(rs.getString("UserID2"));
                o.setSudhBayar(rs.getString("SdhBayar"));
                o.setJmlPrint(rs.getInt("JmlPrint"));
                o.setIsJack(rs.getString("IsJack"));
                o.setKdKomp(rs.getString("KdKomp"));
                o.setIsPrinted(rs.getInt("isPrinted"));
                o.setJmlTUnai(rs.getDouble("jmlTunai"));
                o.setCuP(rs.getInt("cuP"));
                o.setCuW(rs.getInt("cuW"));
                o.setIdMember(rs.getString("idMember"));
                o.setCekTunai(rs.getString("cekTunai"));
            
                // getDetail fills and returns the same header object, so the list holds headers
                // with their items attached; an empty t_jual yields an empty list.
                tjual.add(getDetail(o));
            }
        }
        
        return tjual;
        
    }    
    
    /**
     * Mutates t in place and also returns it; t must have its NoOrder set, since that value binds
     * the query parameter.
     */
    public T_Jual getDetail(T_Jual t) throws SQLException{
        String sql = "select * from t_jualdet where NoOrder = ?";
        
      
       try (PreparedStatement ps = this.connect.prepareStatement(sql)) {
           ps.setString(1, t.getNoOrder());
       
           ResultSet rs = ps.executeQuery();
       
           ArrayList<T_JualDet> detail = new ArrayList<T_JualDet>();
       
           while (rs.next())
           {
               T_JualDet o = new T_JualDet();
           
               o.setNoOrder(rs.getString("NoOrder"));
               o.setUrutan(rs.getInt("urutan"));
               o.setKdMenu(rs.getString("KdMenu"));
               o.setNmMenuJual(rs.getString("NmMenuJual"));
               o.setQtyJual(rs.getInt("QtyJual"));
               o.setHrgMenu(rs.getDouble("HrgMenu"));
               o.setNilaiDiscount(rs.getInt("NilaiDiscont"));
               o.setCatatanJual(rs.getString("CatatanJual"));
               o.setWktposting(rs.getDate("WktPosting").toString() + " " + rs.getTime("WktPosting").toString());
               o.setTypeJual(rs.getString("TypeJual"));
               o.setIsBatal(rs.getString("IsBatal"));
               o.setIsTambahan(rs.getString("IsTambahan"));
               o.setIsPrinted(rs.getString("IsPrinted"));
               o.setKdPenyajian(rs.getString("KdPenyajian"));
               o.setLPT(rs.getString("LPT"));
               o.setPilihan(rs.getString("Pilihan"));
               o.setKdPaket(rs.getString("KdPaket"));
               o.setUrutanPaket(rs.getString("UrutanPaket"));
               o.setKursi(rs.getString("Kursi"));
               o.setKdPrint(rs.getString("kdPrint"));
           
               detail.add(o);
                   
           }
       
           // Set even when no rows match, so the header gets an empty list and any earlier detail
           // list is replaced.
           t.setDetail(detail);
       }
       
       return t;
    }

    
    
    
}
