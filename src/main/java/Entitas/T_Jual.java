/*
 * Plain bean for one T_Jual record and its list of T_JualDet rows, returned in lists by
 * DBSales.getHeader and read by the controller. Its values leave in two ways. fetchData shows
 * noOrder, tglClosing and the size of detail in a table. When a PackageTJual is posted, Gson
 * serializes every field and uses the field names as JSON keys. Setters store the given value or
 * reference as is, with no checks or copying.
 */
package Entitas;

import java.util.ArrayList;

public class T_Jual {
    /**
     * Shown in the second column of the controller's table; nothing here checks that it is unique.
     */
    private String noOrder;
    private String kdCust;
    private String noMeja;
    private String kdOutlet;
    private int jmCust;
    private String tglPosting;
    /**
     * Becomes the created_at of a PackageTJual when this record is the last one in its batch, and
     * is shown in the third table column.
     */
    private String tglClosing;
    /**
     * Double fields start at 0.0 and ints at 0, so a record never set still sends those zeros in
     * the JSON. String fields left null are dropped, because the controller's Gson builder does
     * not enable null serialization.
     */
    private double jmlVoucher;
    private double jmlCreditCard;
    private double jmlDisc;
    private int nilaiDisc;
    private double jmlPenjualan;
    private String userId;
    /**
     * Gson writes this key in capitals, exactly as the field is named; renaming any field here
     * changes the JSON the server receives.
     */
    private String IDDLEMAN;
    private String waiters;
    private String userId2;
    private String sudhBayar;
    private int jmlPrint;
    private String isJack;
    private String kdKomp;
    /**
     * An int here, while T_JualDet keeps a field of the same name as a String, so the two go out
     * as a JSON number and a JSON string.
     */
    private int isPrinted;
    private double jmlTUnai;
    private int cuP;
    private int cuW;
    private String idMember;
    private String cekTunai;
    /**
     * Starts null. fetchData calls size() on it, so every record passed there needs a list set
     * first.
     */
    private ArrayList<T_JualDet> detail;

    public String getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(String noOrder) {
        this.noOrder = noOrder;
    }

    public String getKdCust() {
        return kdCust;
    }

    public void setKdCust(String kdCust) {
        this.kdCust = kdCust;
    }

    public String getNoMeja() {
        return noMeja;
    }

    public void setNoMeja(String noMeja) {
        this.noMeja = noMeja;
    }

    public String getKdOutlet() {
        return kdOutlet;
    }

    public void setKdOutlet(String kdOutlet) {
        this.kdOutlet = kdOutlet;
    }

    public int getJmCust() {
        return jmCust;
    }

    public void setJmCust(int jmCust) {
        this.jmCust = jmCust;
    }

    public String getTglPosting() {
        return tglPosting;
    }

    public void setTglPosting(String tglPosting) {
        this.tglPosting = tglPosting;
    }

    public String getTglClosing() {
        return tglClosing;
    }

    public void setTglClosing(String tglClosing) {
        this.tglClosing = tglClosing;
    }

    public double getJmlVoucher() {
        return jmlVoucher;
    }

    public void setJmlVoucher(double jmlVoucher) {
        this.jmlVoucher = jmlVoucher;
    }

    public double getJmlCreditCard() {
        return jmlCreditCard;
    }

    public void setJmlCreditCard(double jmlCreditCard) {
        this.jmlCreditCard = jmlCreditCard;
    }

    public double getJmlDisc() {
        return jmlDisc;
    }

    public void setJmlDisc(double jmlDisc) {
        this.jmlDisc = jmlDisc;
    }

    public int getNilaiDisc() {
        return nilaiDisc;
    }

    public void setNilaiDisc(int nilaiDisc) {
        this.nilaiDisc = nilaiDisc;
    }

    public double getJmlPenjualan() {
        return jmlPenjualan;
    }

    public void setJmlPenjualan(double jmlPenjualan) {
        this.jmlPenjualan = jmlPenjualan;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIDDLEMAN() {
        return IDDLEMAN;
    }

    public void setIDDLEMAN(String IDDLEMAN) {
        this.IDDLEMAN = IDDLEMAN;
    }

    public String getWaiters() {
        return waiters;
    }

    public void setWaiters(String waiters) {
        this.waiters = waiters;
    }

    public String getUserId2() {
        return userId2;
    }

    public void setUserId2(String userId2) {
        this.userId2 = userId2;
    }

    public String getSudhBayar() {
        return sudhBayar;
    }

    public void setSudhBayar(String sudhBayar) {
        this.sudhBayar = sudhBayar;
    }

    public int getJmlPrint() {
        return jmlPrint;
    }

    public void setJmlPrint(int jmlPrint) {
        this.jmlPrint = jmlPrint;
    }

    public String getIsJack() {
        return isJack;
    }

    public void setIsJack(String isJack) {
        this.isJack = isJack;
    }

    public String getKdKomp() {
        return kdKomp;
    }

    public void setKdKomp(String kdKomp) {
        this.kdKomp = kdKomp;
    }

    public int getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(int isPrinted) {
        this.isPrinted = isPrinted;
    }

    public double getJmlTUnai() {
        return jmlTUnai;
    }

    public void setJmlTUnai(double jmlTUnai) {
        this.jmlTUnai = jmlTUnai;
    }

    public int getCuP() {
        return cuP;
    }

    public void setCuP(int cuP) {
        this.cuP = cuP;
    }

    public int getCuW() {
        return cuW;
    }

    public void setCuW(int cuW) {
        this.cuW = cuW;
    }

    public String getIdMember() {
        return idMember;
    }

    public void setIdMember(String idMember) {
        this.idMember = idMember;
    }

    public String getCekTunai() {
        return cekTunai;
    }

    public void setCekTunai(String cekTunai) {
        this.cekTunai = cekTunai;
    }

    public ArrayList<T_JualDet> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this record and in
     * any JSON made from it.
     */
    public void setDetail(ArrayList<T_JualDet> detail) {
        this.detail = detail;
    }
    
    
}
