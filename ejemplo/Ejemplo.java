/*
 * Prints as JSON the user data that ServiciosUsuariosImpl returns for the user name given as the
 * first argument.
 */
import es.renrevex.igeo.usuarios.servicios.impl.ServiciosUsuariosImpl;

import org.codehaus.jackson.map.ObjectMapper;

public class Ejemplo {
    public static void main(final String[] args) throws Exception {
        System.out.println(new ObjectMapper().writeValueAsString(new ServiciosUsuariosImpl().getDatosUsuarioBonita(args[0])));
    }
}
