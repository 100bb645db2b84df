CREATE DATABASE IF NOT EXISTS lorrinor;
CREATE USER IF NOT EXISTS 'lorrinor'@'localhost' IDENTIFIED BY 'lorrinor';
GRANT ALL PRIVILEGES ON lorrinor.* TO 'lorrinor'@'localhost';
USE lorrinor;

CREATE TABLE IF NOT EXISTS t_jual (
    NoOrder VARCHAR(30),
    KdCust VARCHAR(30),
    NoMeja VARCHAR(30),
    KdOutlet VARCHAR(30),
    JmCust INT,
    TglPosting DATETIME,
    TglClosing DATETIME,
    JmlVoucher DOUBLE,
    JmlCreditCard DOUBLE,
    JmlDiscount DOUBLE,
    NilaiDisc INT,
    JmlPenjualan DOUBLE,
    UserId VARCHAR(30),
    IDDELMAN VARCHAR(30),
    Waiters VARCHAR(30),
    UserID2 VARCHAR(30),
    SdhBayar VARCHAR(30),
    JmlPrint INT,
    IsJack VARCHAR(30),
    KdKomp VARCHAR(30),
    isPrinted INT,
    jmlTunai DOUBLE,
    cuP INT,
    cuW INT,
    idMember VARCHAR(30),
    cekTunai VARCHAR(30)
);

CREATE TABLE IF NOT EXISTS t_jualdet (
    NoOrder VARCHAR(30),
    urutan INT,
    KdMenu VARCHAR(30),
    NmMenuJual VARCHAR(100),
    QtyJual INT,
    HrgMenu DOUBLE,
    NilaiDiscont INT,
    CatatanJual VARCHAR(255),
    WktPosting DATETIME,
    TypeJual VARCHAR(30),
    IsBatal VARCHAR(30),
    IsTambahan VARCHAR(30),
    IsPrinted VARCHAR(30),
    KdPenyajian VARCHAR(30),
    LPT VARCHAR(30),
    Pilihan VARCHAR(100),
    KdPaket VARCHAR(30),
    UrutanPaket VARCHAR(30),
    Kursi VARCHAR(30),
    kdPrint VARCHAR(30)
);
