// Stand-in del servicio REST de CORE: sirve los usuarios de un fichero JSON.
package core;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

public class ServidorCore {
    private static final String RUTA = "/usuarios/bonita/datos/";

    public static void iniciar(final int puerto, final String fichero) throws Exception {
        final ObjectMapper mapper = new ObjectMapper();
        final Map<?, ?> usuarios = mapper.readValue(new File(fichero), Map.class);
        HttpServer servidor = HttpServer.create(new InetSocketAddress("localhost", puerto), 0);
        servidor.createContext(RUTA, intercambio -> {
            String cookie = intercambio.getRequestHeaders().getFirst("Cookie");
            Object usuario = usuarios.get(intercambio.getRequestURI().getPath().substring(RUTA.length()));
            int estado = cookie == null || !cookie.contains("CASTGC=TGT-") ? 401 : usuario == null ? 404 : 200;
            byte[] cuerpo = estado == 200 ? mapper.writeValueAsBytes(usuario) : new byte[0];
            intercambio.sendResponseHeaders(estado, cuerpo.length);
            intercambio.getResponseBody().write(cuerpo);
            intercambio.close();
        });
        servidor.start();
    }

    public static void main(final String[] args) throws Exception {
        iniciar(Integer.parseInt(args[0]), args[1]);
    }
}
