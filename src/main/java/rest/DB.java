package rest;

import com.google.gson.Gson;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriInfo;

import wrk.Wrk;

/**
 * REST Web Services
 */
@Path("db")
public class DB {

    // contient le travail 
    private Wrk wrk = new Wrk();
    
    // to be set by the container
    @Context
    private UriInfo context;

    /**
     * Service GET
     * Route=db/getMembre
     * @return an instance of java.lang.String
     */
    @GET
    @Path("getMembre")
    @Produces(MediaType.APPLICATION_JSON + ";charset=utf-8")
    public String getMembres() {
        String toJson = new Gson().toJson(wrk.lireMembres());
        // The list is wrapped under the key "type", so clients read it from there; a list of two
        // names gives {"type":["a","b"]}, and a null list gives {"type":null}.
        return "{\"type\":" + toJson + "}";
    }

    /**
     * Service POST
     * Route=db/addMembre
     * @param name
     * @return an instance of java.lang.String
     */
    @POST
    @Path("addMembre")
    @Produces(MediaType.TEXT_PLAIN)
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public String addMembre(@FormParam("name") String name) {
        // Any false result from Wrk reaches the client only as the plain text "KO".
        return (wrk.ajouterMembre(name)) ? "OK" : "KO";
    }
    
    /**
     * Service PUT
     * Route=db/modifyMembre
     * @param oldValue 
     * @param newValue 
     * @return an instance of java.lang.String
     */
    @PUT
    @Path("modifyMembre")
    @Produces(MediaType.TEXT_PLAIN)
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public String modifyMembre(@FormParam("name") String oldValue, @FormParam("membre") String newValue) {      
        // The form field "name" carries the current value and "membre" the replacement, passed to
        // Wrk in that order.
        return (wrk.modifyMembre(oldValue, newValue)) ? "OK" : "KO";
    }

    /**
     * Service DELETE
     * Route=db/deleteMembre
     * @param name 
     * @return an instance of java.lang.String
     */
    @DELETE
    @Path("deleteMembre")
    @Produces(MediaType.TEXT_PLAIN)
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public String deleteMembre(@FormParam("name") String name) {
        return (wrk.deleteMembre(name)) ? "OK" : "KO";
    }
}
