import es.renrevex.igeo.usuarios.servicios.impl.ServiciosUsuariosImpl;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Ejemplo de uso: imprime en JSON los datos del usuario args[0].
 */
public class Ejemplo {
    public static void main(final String[] args) throws Exception {
        System.out.println(new ObjectMapper().writeValueAsString(new ServiciosUsuariosImpl().getDatosUsuarioBonita(args[0])));
    }
}
