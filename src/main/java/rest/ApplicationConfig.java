package rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

// démarre les services REST
@ApplicationPath("/")
public class ApplicationConfig extends Application {
}
