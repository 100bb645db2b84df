/*
 * Builds the sync window and wires its two buttons to SyncronizeController. Fetch uses one
 * controller to read the records, fill the record table, cut the records into packages kept in p,
 * and list those packages in the package table. Sync disables both buttons, sets the progress bar
 * spinning and starts a new controller with execute. That controller is given this window and can
 * reach the packages and widgets through the getters. Sync therefore works on whatever packages
 * the last fetch left, or an empty list if no fetch has run.
 */
package view;

import Entitas.PackageTJual;
import Entitas.T_Jual;

import controller.SyncronizeController;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The program's window: the records read from the local database, the packages cut from them,
 * and the buttons that fetch the records and send the packages.
 */
public class Main extends JFrame {

    /**
     * Packages from the last fetch: replaced on each fetch and empty until the first one.
     */
    private ArrayList<PackageTJual> p = new ArrayList<>();
    private final JButton fetchButton = new JButton("Fetch Data");
    private final JButton syncButton = new JButton("Sync");
    /**
     * Package-private, like tablePackage, so MainTest can read the rows directly.
     */
    JTable tableData = new JTable(new DefaultTableModel(new Object[]{"No", "No Order", "Tgl Closing", "Jumlah Detail"}, 0));
    JTable tablePackage = new JTable(new DefaultTableModel(new Object[]{"No Paket", "Jumlah Data", "Created At", "Status"}, 0));
    private final JProgressBar progressBar = new JProgressBar();
    private final JLabel labelNote = new JLabel(" ");

    public Main() {
        super("Sinkronisasi Penjualan");
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(fetchButton);
        buttons.add(syncButton);
        JPanel tables = new JPanel(new GridLayout(2, 1));
        tables.add(new JScrollPane(tableData));
        tables.add(new JScrollPane(tablePackage));
        JPanel status = new JPanel(new BorderLayout());
        status.add(progressBar, BorderLayout.NORTH);
        status.add(labelNote, BorderLayout.SOUTH);

        add(buttons, BorderLayout.NORTH);
        add(tables, BorderLayout.CENTER);
        add(status, BorderLayout.SOUTH);

        fetchButton.addActionListener(e -> fetch());
        syncButton.addActionListener(e -> sync());
        setSize(800, 600);
        setLocationRelativeTo(null);
    }

    private void fetch() {
        SyncronizeController controller = new SyncronizeController(this);
        ArrayList<T_Jual> l = controller.getListTjual();
        controller.fetchData(tableData, l);
        p = controller.packaging(l);
        controller.addListPackage(p, tablePackage);
    }

    private void sync() {
        // Nothing in this class enables the buttons again; that is left to whoever holds them
        // through getSyncButton and getFetchButton.
        syncButton.setEnabled(false);
        fetchButton.setEnabled(false);
        progressBar.setIndeterminate(true);
        // Each sync builds a new controller, so nothing carries over between syncs except what
        // this window holds.
        new SyncronizeController(this).execute();
    }

    public ArrayList<PackageTJual> getP() {
        return p;
    }

    public JTable getTablePackage() {
        return tablePackage;
    }

    public JLabel getLabelNote() {
        return labelNote;
    }

    public JProgressBar getProgressBar() {
        return progressBar;
    }

    public JButton getSyncButton() {
        return syncButton;
    }

    public JButton getFetchButton() {
        return fetchButton;
    }
}
