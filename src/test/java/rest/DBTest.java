/*
 * Checks member operations through their OK and KO answers; each test uses its own names and
 * deletes them first, since earlier runs may have left them.
 */
package rest;

import static org.junit.Assert.*;

import org.junit.Test;

public class DBTest {

    private DB db = new DB();

    @Test
    public void ajouter() {
        db.deleteMembre("t1");
        assertEquals("OK", db.addMembre("t1"));
        // A repeated name, or null, must be refused.
        assertEquals("KO", db.addMembre("t1"));
        assertEquals("KO", db.addMembre(null));
    }

    @Test
    public void lister() {
        db.deleteMembre("t2");
        db.addMembre("t2");
        // Expects a JSON object whose type array holds t2 among any other names.
        assertTrue(db.getMembres().matches("\\{\"type\":\\[.*\"t2\".*\\]\\}"));
    }

    @Test
    public void modifier() {
        db.deleteMembre("t3");
        db.deleteMembre("t4");
        db.addMembre("t3");
        assertEquals("OK", db.modifyMembre("t3", "t4"));
        assertEquals("KO", db.modifyMembre("t3", "t4"));
    }

    @Test
    public void supprimer() {
        db.deleteMembre("t5");
        db.addMembre("t5");
        assertEquals("OK", db.deleteMembre("t5"));
        assertEquals("KO", db.deleteMembre("t5"));
    }
}
