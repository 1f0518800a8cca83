/*
 * Stores member names in an H2 table and reads, adds, renames and deletes them. Each call opens
 * its own connection, and the three writes share executer, which reports whether any row changed.
 */
package wrk;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Travail sur les membres, gardés dans la base H2
 */
public class Wrk {

    /**
     * INIT runs on every connection and creates the table if it is missing; nom is the primary
     * key, so inserting a duplicate name fails and gives false.
     */
    private static final String URL = "jdbc:h2:~/membres;INIT=CREATE TABLE IF NOT EXISTS membre(nom VARCHAR PRIMARY KEY)";

    public ArrayList<String> lireMembres() {
        ArrayList<String> membres = new ArrayList<>();
        try (Connection c = DriverManager.getConnection(URL);
                ResultSet rs = c.createStatement().executeQuery("SELECT nom FROM membre")) {
            while (rs.next()) {
                membres.add(rs.getString(1));
            }
            return membres;
        } catch (SQLException e) {
            // Null, not an empty list, signals a read error.
            return null;
        }
    }

    public boolean ajouterMembre(String nom) {
        return executer("INSERT INTO membre(nom) VALUES(?)", nom);
    }

    public boolean modifyMembre(String ancien, String nouveau) {
        // Values follow placeholder order: the new name for SET, then the old name for WHERE.
        return executer("UPDATE membre SET nom = ? WHERE nom = ?", nouveau, ancien);
    }

    public boolean deleteMembre(String nom) {
        return executer("DELETE FROM membre WHERE nom = ?", nom);
    }

    // exécute une mise à jour, vrai si une ligne a changé
    private boolean executer(String sql, String... valeurs) {
        try (Connection c = DriverManager.getConnection(URL);
                PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < valeurs.length; i++) {
                // JDBC parameters count from 1.
                ps.setString(i + 1, valeurs[i]);
            }
            return ps.executeUpdate() > 0;
        } catch (SQLException e) {
            return false;
        }
    }
}
