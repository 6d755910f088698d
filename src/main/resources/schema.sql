CREATE TABLE IF NOT EXISTS sys_client_form (
    id     BIGINT AUTO_INCREMENT PRIMARY KEY,
    name   VARCHAR(255),
    prefix VARCHAR(255),
    cols   TEXT,
    url    VARCHAR(255)
);
