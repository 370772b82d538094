/*
 * Fetches one user's data from a remote REST service and maps the JSON reply onto UserBonitaBean.
 * getDatosUsuarioBonita appends the user name to a fixed relative path. obtenerDatosServicio then
 * reads the base URL and service credentials from a properties file, gets a CAS ticket, and sends
 * a GET request that carries the ticket as a cookie. Each call reads the file again and builds a
 * new HTTP client, so no state is shared between calls.
 */
package es.renrevex.igeo.usuarios.servicios.impl;

import es.renrevex.igeo.usuarios.beans.salida.UserBonitaBean;
import es.renrevex.igeo.usuarios.servicios.ServiciosUsuarios;
import es.renrevex.sotileza.commons.authorization.cas.AutenticacionCAS;

import java.io.FileInputStream;
import java.util.Properties;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Implementación de los métodos definidos en ServiciosUsuarios
 *
 */
public class ServiciosUsuariosImpl implements ServiciosUsuarios {
    private static final String RUTA_PROPERTIES  = "ruta_properties";
    private static final String FICHERO_PROPERTIES = "/igeo.properties";
    /**
     * The user name is appended unchanged, so user "ana" gives "usuarios/bonita/datos/ana",
     * relative to core.servicios.url.
     */
    private static final String RUTA_SERVICIOS = "usuarios/bonita/datos/";

    public UserBonitaBean getDatosUsuarioBonita (final String user) throws Exception {
        String path = RUTA_SERVICIOS + user;
        String datos = obtenerDatosServicio(path);

        ObjectMapper mapper = new ObjectMapper();
        UserBonitaBean usuario = mapper.readValue(datos, UserBonitaBean.class);
        return usuario;
    }

    /**
     * Método que llama al servicio de core y recupera la información de usuario que requiere bonita
     */
    private String obtenerDatosServicio(final String url) throws Exception {
        // If the system property is unset, the path becomes "null/igeo.properties" and opening the
        // file fails.
        String rutaProperties = System.getProperty(RUTA_PROPERTIES) + FICHERO_PROPERTIES;
        Properties prop = new Properties();
        FileInputStream fichero = new FileInputStream(rutaProperties);
        try {
            prop.load(fichero);
        } finally {
            fichero.close();
        }

        // A new ticket is requested on every call, using the service account from the properties
        // file, not the looked-up user.
        String tgt = AutenticacionCAS.getInstance().getTGT(prop.getProperty("core.servicios.user"), prop.getProperty("core.servicios.user.pass"));
        HttpGet req = new HttpGet(prop.getProperty("core.servicios.url") + url);
        HttpClient client = new DefaultHttpClient();
        req.addHeader("Content-Type", "application/json");
        req.addHeader("Accept", "application/json");
        // Autenticación. HEADER donde añadir el CASTGC
        req.addHeader("Cookie", "CASTGC="+tgt);

        // Se realiza la llamada y se recibe la respuesta
        try {
            HttpResponse res = client.execute(req);
            // Any code other than 200, even another 2xx, fails with the status line as the
            // message.
            if (res.getStatusLine().getStatusCode() != 200) {
                throw new Exception(res.getStatusLine().toString());
            }

            // Se obtiene la respuesta con los datos del usuario en formato string
            return EntityUtils.toString(res.getEntity(), "UTF-8");
        } finally {
            // The body has already been read into a string by the time this runs, so shutting down
            // the connections loses nothing.
            client.getConnectionManager().shutdown();
        }
    }
}
