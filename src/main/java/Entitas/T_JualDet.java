/*
 * Plain bean for one T_JualDet row, carried inside the detail list of a T_Jual. The controller
 * reads nothing from it directly. The rows reach the server only as nested objects when Gson
 * serializes a PackageTJual, with each field name as the key.
 */
package Entitas;

public class T_JualDet {
    
     /**
      * Holds a noOrder of its own, separate from the parent's; nothing here keeps the two equal.
      */
     private String noOrder;
     /**
      * urutan is an int but urutanPaket below is a String, so they are sent as a JSON number and a
      * JSON string.
      */
     private int urutan;
     private String kdMenu;
     private String nmMenuJual;
     private int qtyJual;
     /**
      * Unset numeric fields are still sent as 0 or 0.0, while unset Strings are left out of the
      * JSON under the default Gson settings the controller uses.
      */
     private double hrgMenu;
     private int nilaiDiscount;
     private String catatanJual;
     private String wktposting;
     private String wktPenyajian;
     private String typeJual;
     private String isBatal;
     private String isTambahan;
     /**
      * Unlike T_Jual's int field of this name, this one is a String, so the same key carries
      * different JSON types at the two levels.
      */
     private String isPrinted; // diataspun ada
     private String kdPenyajian;
     /**
      * The JSON key is LPT in capitals, matching the field name; renaming fields here changes what
      * the server gets.
      */
     private String LPT;
     private String pilihan;
     private String kdPaket;
     private String urutanPaket;
     private String kursi;
     private String kdPrint;

    public String getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(String noOrder) {
        this.noOrder = noOrder;
    }

    public int getUrutan() {
        return urutan;
    }

    public void setUrutan(int urutan) {
        this.urutan = urutan;
    }

    public String getKdMenu() {
        return kdMenu;
    }

    public void setKdMenu(String kdMenu) {
        this.kdMenu = kdMenu;
    }

    public String getNmMenuJual() {
        return nmMenuJual;
    }

    public void setNmMenuJual(String nmMenuJual) {
        this.nmMenuJual = nmMenuJual;
    }

    public int getQtyJual() {
        return qtyJual;
    }

    public void setQtyJual(int qtyJual) {
        this.qtyJual = qtyJual;
    }

    public double getHrgMenu() {
        return hrgMenu;
    }

    public void setHrgMenu(double hrgMenu) {
        this.hrgMenu = hrgMenu;
    }

    public int getNilaiDiscount() {
        return nilaiDiscount;
    }

    public void setNilaiDiscount(int nilaiDiscount) {
        this.nilaiDiscount = nilaiDiscount;
    }

    public String getCatatanJual() {
        return catatanJual;
    }

    public void setCatatanJual(String catatanJual) {
        this.catatanJual = catatanJual;
    }

    public String getWktposting() {
        return wktposting;
    }

    public void setWktposting(String wktposting) {
        this.wktposting = wktposting;
    }

    public String getWktPenyajian() {
        return wktPenyajian;
    }

    public void setWktPenyajian(String wktPenyajian) {
        this.wktPenyajian = wktPenyajian;
    }

    public String getTypeJual() {
        return typeJual;
    }

    public void setTypeJual(String typeJual) {
        this.typeJual = typeJual;
    }

    public String getIsBatal() {
        return isBatal;
    }

    /**
     * Flag and code Strings are stored as given with no format check, so any text, or null, passes
     * through to the JSON.
     */
    public void setIsBatal(String isBatal) {
        this.isBatal = isBatal;
    }

    public String getIsTambahan() {
        return isTambahan;
    }

    public void setIsTambahan(String isTambahan) {
        this.isTambahan = isTambahan;
    }

    public String getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(String isPrinted) {
        this.isPrinted = isPrinted;
    }

    public String getKdPenyajian() {
        return kdPenyajian;
    }

    public void setKdPenyajian(String kdPenyajian) {
        this.kdPenyajian = kdPenyajian;
    }

    public String getLPT() {
        return LPT;
    }

    public void setLPT(String LPT) {
        this.LPT = LPT;
    }

    public String getPilihan() {
        return pilihan;
    }

    public void setPilihan(String pilihan) {
        this.pilihan = pilihan;
    }

    public String getKdPaket() {
        return kdPaket;
    }

    public void setKdPaket(String kdPaket) {
        this.kdPaket = kdPaket;
    }

    public String getUrutanPaket() {
        return urutanPaket;
    }

    public void setUrutanPaket(String urutanPaket) {
        this.urutanPaket = urutanPaket;
    }

    public String getKursi() {
        return kursi;
    }

    public void setKursi(String kursi) {
        this.kursi = kursi;
    }

    public String getKdPrint() {
        return kdPrint;
    }

    public void setKdPrint(String kdPrint) {
        this.kdPrint = kdPrint;
    }
     
}
