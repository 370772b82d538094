/*
 * Mutable holder of four strings with no checks, so any field may be null; ObjectMapper serializes
 * it through these getters, so the JSON keys are userName, firstName, lastName and email.
 */
package es.renrevex.igeo.usuarios.beans.salida;

/**
 * Datos del usuario que requiere bonita, tal como los envía CORE en JSON.
 */
public class UserBonitaBean {
    private String userName;
    private String firstName;
    private String lastName;
    private String email;

    public String getUserName() {
        return userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }
}
