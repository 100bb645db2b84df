/*
 * Holds one batch of T_Jual records for upload. The controller's packaging method fills every
 * field, and Gson turns the whole object, list included, into the JSON text posted to the server.
 */
package Entitas;

import java.util.List;

public class PackageTJual {
    
    private int noPackage;
    private List<T_Jual> list;
    private String created_at;
    private String code_outlet;
    /**
     * Set to the list's size when the batch is built, so it matches getList().size() unless the
     * list is changed afterwards.
     */
    private int total_data;
    
    public PackageTJual(){
        
    }

    public int getNoPackage() {
        return noPackage;
    }

    public void setNoPackage(int noPackage) {
        this.noPackage = noPackage;
    }

    public List<T_Jual> getList() {
        return list;
    }

    public void setList(List<T_Jual> list) {
        this.list = list;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCode_outlet() {
        return code_outlet;
    }

    public void setCode_outlet(String code_outlet) {
        this.code_outlet = code_outlet;
    }

    public int getTotal_data() {
        return total_data;
    }

    public void setTotal_data(int total_data) {
        this.total_data = total_data;
    }
    
    
}
