package es.renrevex.igeo.usuarios.servicios;

import es.renrevex.igeo.usuarios.beans.salida.UserBonitaBean;

/**
 * Interfaz que expone los métodos de negocio que serán implementados por la clase ServiciosUsuariosImpl.
 *
 */
public interface ServiciosUsuarios {

    /**
     * Se realiza una llamada al REST de CORE para obtener los datos del usuario que se encuentra logado
     * Se retorna la información del usuario en un objeto de tipo UserBonitaBean
     */
    public UserBonitaBean getDatosUsuarioBonita (final String user) throws Exception;


}
